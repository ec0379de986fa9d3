package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Small layout pieces named by decompiled Java code. */
public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    /** {@code Spacer(modifier)}. */
    public static void spacer(Composer composer, Modifier modifier) {
        // The spacer draws nothing; it takes only the space its modifier gives it.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The Filled.Share icon. */
    public static ImageVector shareIcon() {
        // Same icon as SheetIcons.share().
        return SheetIcons.share();
    }
}
