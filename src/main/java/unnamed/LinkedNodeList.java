/*
 * An iterable over LinkedNode elements, tracked by first, last and size, whose equals, hashCode
 * and toString all walk the list through iterator(). Each iterator it hands out is stored as a key
 * in a WeakHashMap, so its entry lasts only while the iterator stays reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedNodeList implements Iterable {
    public LinkedNode first;
    public LinkedNode last;
    public int size = 0;
    public final WeakHashMap iterators = new WeakHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedNodeList other)) {
            return false;
        }
        // Sizes are compared first, but equal sizes still need the pairwise walk. This list's
        // elements are cast to Map.Entry, so an element of any other type throws.
        if (size != other.size) return false;
        var instance1 = iterator();
        var instance2 = other.iterator();

        while (instance1.hasNext() && instance2.hasNext()) {
            Map.Entry e1 = (Map.Entry) instance1.next();
            Object e2 = instance2.next();
            if (!(e1 == null ? e2 == null : e1.equals(e2))) {
                return false;
            }
        }
        return !instance1.hasNext() && !instance2.hasNext();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator instance = iterator();
        while (instance.hasNext()) result += instance.next().hashCode();
        return result;
    }

    @Override
    public final Iterator iterator() {
        LinkedNode head = first;
        LinkedNode tail = last;
        LinkedNodeIterator result = new LinkedNodeIterator();
        result.cursor = tail;
        result.start = head;
        iterators.put(result, Boolean.FALSE);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) sb.append(", ");
        }
        return sb.append("]").toString();
    }
}
