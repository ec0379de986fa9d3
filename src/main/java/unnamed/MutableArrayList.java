/*
 * A List over an Object array that can be frozen: with isMutable false every mutating method
 * throws UnsupportedOperationException before touching the array. Only the first size slots hold
 * elements, and a full array grows by half plus one. The bulk methods go through AbstractList,
 * which calls back into the overridden add, remove and set, so they keep the same checks. modCount
 * rises on each add, remove and set so AbstractList's iterators notice changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class MutableArrayList extends AbstractList implements RandomAccess, ResizableList {
    /**
     * The shared empty list is immutable, so adding to it throws; mutableCopyWithCapacity gives a
     * writable copy.
     */
    public static final MutableArrayList EMPTY = new MutableArrayList(new Object[0], 0, false);
    public boolean isMutable;
    public Object[] array;
    public int size;

    public MutableArrayList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.array = objArr;
        this.size = i;
    }

    /**
     * Valid indices run from 0 to size − 1, not to the array's length, so slots beyond size stay
     * unreachable.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringBuilders.prefixed(i, "Index:", ", Size:") + this.size);
        }
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final MutableArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every element; below size it goes to
        // BackDispatcherCompat.throwIllegalArgument, and null is returned if that call comes back.
        if (i < this.size) {
            BackDispatcherCompat.throwIllegalArgument();
            return null;
        }
        return new MutableArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Inserting at index size is allowed and appends.
        if (i < 0 || i > (this.size)) {
            throw new IndexOutOfBoundsException(StringBuilders.prefixed(i, "Index:", ", Size:") + this.size);
        }
        int i2 = this.size;
        if (i2 < this.array.length) {
            Object[] objArr = this.array;
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // When full, capacity grows to size·3/2 + 1 and elements are copied around the gap at
            // i in one pass: size 4 gives 7, size 0 gives 1.
            Object[] objArr2 = new Object[(i2 * 3) / 2 + 1];
            System.arraycopy(this.array, 0, objArr2, 0, i);
            System.arraycopy(this.array, i, objArr2, i + 1, this.size - i);
            this.array = objArr2;
        }
        this.array[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator comparison; others are compared
        // by index with equals, so a null element here throws NullPointerException.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same 31-based formula as List.hashCode for non-null elements, so equal lists hash
            // alike; a null element throws.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object obj = this.array[i];
        int i2 = this.size;
        // Shifts the tail left over the removed slot; removing the last element needs no copy.
        if (i < i2 - 1) {
            Object[] objArr = this.array;
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object obj2 = this.array[i];
        this.array[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        int iIndexOf = indexOf(obj);
        if (iIndexOf == -1) {
            return false;
        }
        remove(iIndexOf);
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.array;
        if (i == objArr.length) {
            // Same growth as add(int, Object): size 10 grows capacity to 16.
            objArr = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
            this.array = objArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        objArr[i2] = obj;
        this.modCount++;
        return true;
    }
}
