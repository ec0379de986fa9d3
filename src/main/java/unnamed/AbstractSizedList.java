/*
 * Adapts AbstractList so that subclasses supply count and removeAt, while the final size and
 * remove(int) forward to them and cannot be overridden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, MappedMarker {
    public AbstractSizedList() {}

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int i);

    public AbstractSizedList(int i) {}
}
