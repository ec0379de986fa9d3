/*
 * Wraps Compose's scroll state and scroll modifiers with every argument given explicitly, so Java
 * callers never pass default masks themselves.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Scroll state and scrolling modifiers for decompiled Java code. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The trailing mask of 1 leaves the initial position at its default, so scrolling starts
        // at offset 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** {@code horizontalScroll(state, reverseScrolling = reverse)}. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean reverse) {
        // Horizontal scrolling is always enabled, and null keeps the default fling behaviour.
        return ScrollKt.horizontalScroll(modifier, state, true, null, reverse);
    }

    /** {@code verticalScroll(state, enabled)}. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // Vertical scrolling is never reversed.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
