/*
 * Static entry points that pass scrolling and drawer-entry calls on to Compose and
 * ComposeHoldersKt, filling in the extra arguments those calls take.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Scrolling and list entries named by decompiled Java Compose code. */
public final class UiElements {
    private UiElements() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // Supplies null for the fling behaviour, leaving the library default, and false so
        // scrolling is not reversed.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** {@code rememberScrollState()}. */
    public static ScrollState rememberScroll(Composer composer) {
        // Starts the remembered state at scroll position 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** A drawer entry (see {@code ComposeHoldersKt.memberItem}); the ints are its own. */
    public static void memberItem(ImageVector icon, Long iconTint, String label, Modifier modifier, String text, long color,
            boolean selected, float elevation, Function0 onClick, Function2 trailing, Composer composer, int changed, int defaults) {
        // Every argument, including the composer flags, passes through unchanged.
        ComposeHoldersKt.memberItem(icon, iconTint, label, modifier, text, color, selected, elevation, onClick, trailing, composer, changed, defaults);
    }
}
