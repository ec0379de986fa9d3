/*
 * Thin helpers over Kotlin collection functions and Compose padding, plus collectToList, which
 * drains an ElementSource into the smallest fitting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

public abstract class CollectionUtils {
    /**
     * Reads at most two elements before choosing a representation: none gives the shared
     * EmptyList, exactly one gives a singleton list, and two or more give a new ArrayList holding
     * every element in iteration order. For example, a source yielding a, b, c takes the loop path
     * once a and b have been seen.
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

    /** The size of a collection, or 10 for other iterables. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /**
     * Returns 0..size-1, which is an empty range for an empty collection.
     */
    public static IntRange indices(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /**
     * Wraps the array as a List through Kotlin's listOf.
     */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Delegates the throw to ModifierExtensions.throwIndexOverflow.
     */
    public static void throwIndexOverflow() {
        ModifierExtensions.throwIndexOverflow();
    }

    /** {@code padding(all)} in dp. */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeJava.padding(modifier, all);
    }

    /** {@code padding(start, top, end, bottom)}; a set bit of the mask drops that value (bit 0 start ... bit 3 bottom). */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeJava.padding(modifier, start, top, end, bottom, defaults);
    }

    /** {@code padding(horizontal, vertical)} in dp. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeJava.padding(modifier, horizontal, vertical, 0);
    }
}
