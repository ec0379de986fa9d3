/*
 * Set difference and union on a Set and an Iterable, with both arguments null-checked. minus picks
 * a strategy from the shape of the elements to remove; plus builds a presized LinkedHashSet.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends ColorUtils {
    public static Set minus(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        // A non-Collection iterable is passed through K0 first, so it can be tested for emptiness
        // and membership.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : kotlin.collections.a.K0(iterable);
        if (collection.isEmpty()) {
            return kotlin.collections.a.P0((Iterable) set);
        }
        // When the removals form a Set, the receiver is filtered with contains on that set and
        // keeps its own order.
        if (collection instanceof Set) {
            Iterable iterable2 = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet();
            for (Object obj : iterable2) {
                if (!collection.contains(obj)) {
                    result.add(obj);
                }
            }
            return result;
        }
        // Otherwise a copy of the receiver has every element of the collection removed. Repeated
        // elements in the collection do no harm.
        LinkedHashSet result2 = new LinkedHashSet((Collection) set);
        result2.removeAll(collection);
        return result2;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        // Uses the iterable's size when known; otherwise the estimate is twice the set's size. For
        // example, a set of 3 plus a list of 4 passes 7 to b.K.
        Number plus = iterable instanceof Collection ? Integer.valueOf(((Collection<?>) iterable).size()) : null;
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.b.K(plus != null ? set.size() + plus.intValue() : set.size() * 2));
        linkedHashSet.addAll((Collection) set);
        // The set's elements are added first, so they lead the iteration order.
        CollectionHelpers.addAll(iterable, linkedHashSet);
        return linkedHashSet;
    }
}
