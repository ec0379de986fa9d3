/*
 * Read-only List view over an int array that boxes each element on access and answers membership
 * and index queries only for Integer arguments. The array is held, not copied, so later writes to
 * it show through the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends f0 implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int a() {
        return values.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Only an Integer can match: a Long or Short with the same numeric value returns false.
        if (!(element instanceof Integer)) {
            return false;
        }
        int intValue = ((Number) element).intValue();
        return fk.B(values, intValue);
    }

    @Override
    public final Object get(int index) {
        // Boxes on every call; an index outside the array throws ArrayIndexOutOfBoundsException
        // from the array access.
        return Integer.valueOf(values[index]);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) element).intValue();
        int[] array = values;
        int length = array.length;
        // Returns the first match, so for [3, 5, 3] indexOf(3) is 0.
        for (int i = 0; i < length; i++) {
            if (intValue == array[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) element).intValue();
        int[] array = values;
        int length = array.length;
        // Scans from the end, so for [3, 5, 3] lastIndexOf(3) is 2.
        for (int i = length - 1; i >= 0; i--) {
            if (intValue == array[i]) {
                return i;
            }
        }
        return -1;
    }
}
