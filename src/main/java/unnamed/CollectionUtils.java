package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CollectionUtils extends SequenceUtils {
    /**
     * Returns the shared empty list for no elements and a singleton for exactly one; only two or
     * more elements get an ArrayList.
     */
    public static List collectToList(ElementSource sequence) {
        Iterator itr = sequence.iterator();
        if (!itr.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object obj = itr.next();
        if (!itr.hasNext()) {
            return CollectionUtils2.singletonList(obj);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(obj);
        while (itr.hasNext()) {
            arrayList.add(itr.next());
        }
        return arrayList;
    }
}
