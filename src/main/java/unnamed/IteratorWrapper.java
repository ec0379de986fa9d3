/*
 * Adapts an array, a List or an existing Iterator to ElementSource. kind selects the reading: 0
 * array, 1 list, any other value iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IteratorWrapper implements ElementSource {
    public final int kind;
    public final Object source;

    public IteratorWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayIterator((Object[]) this.source);
            case 1:
                return ((List) this.source).iterator();
            default:
                // Hands back the same stored Iterator on every call, so this kind supports only
                // one traversal.
                return (Iterator) this.source;
        }
    }
}
