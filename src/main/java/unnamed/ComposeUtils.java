package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Helpers named by decompiled Java code. */
public final class ComposeUtils {
    /** Cache of the Filled.Download icon, built on first use. */
    public static ImageVector downloadIcon;

    private ComposeUtils() {
    }

    /** {@code listOf(elements)}: a read-only list of the array's elements. */
    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives an empty list.
        return CollectionsKt.listOf(elements);
    }
}
