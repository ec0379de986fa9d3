package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

/** Padding and the column arrangement for decompiled Java code. */
public final class LayoutUtils {
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();

    private LayoutUtils() {
    }

    /**
     * {@code offset(x, y)} in dp (the callers place chart labels with it, negative values too); bit 0 of
     * the mask drops x, bit 1 drops y.
     */
    public static Modifier symmetricPadding(Modifier modifier, float x, float y, int defaults) {
        // Example: mask 1 with x 4 and y -2 gives offset(0, -2); mask 3 gives offset(0, 0).
        return StatisticsUi.offset(modifier, (defaults & 1) != 0 ? 0F : x, (defaults & 2) != 0 ? 0F : y);
    }
}
