/*
 * Exposes the values of a MapBuilder as a live view: size, contains, isEmpty, clear and removals
 * act on the builder itself. add and addAll always throw UnsupportedOperationException, since a
 * value alone has no key to go with it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValues extends BaseMutableCollection {
    public final MapBuilder builder;

    public MapBuilderValues(MapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final int getSize() {
        return builder.size();
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        builder.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return builder.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapBuilderValuesIterator(this.builder, 2);
    }

    /**
     * Calls i() before any lookup. A negative result from o(obj) returns false without touching
     * the builder; any other result is handed to t and true is returned.
     */
    @Override
    public final boolean remove(Object obj) {
        MapBuilder mapBuilder = this.builder;
        mapBuilder.i();
        int i = mapBuilder.o(obj);
        if (i < 0) {
            return false;
        }
        mapBuilder.t(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // A null argument makes getClass() throw NullPointerException before i() runs. addAll and
        // retainAll check their argument the same way.
        collection.getClass();
        this.builder.i();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.builder.i();
        return super.retainAll(collection);
    }
}
