package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Material {@code Divider(modifier, color, thickness)} for decompiled Java code. */
public final class DividerUtils {
    private DividerUtils() {
    }

    /**
     * The changed and defaults flags are ignored, and 0 is always passed on.
     */
    public static void divider(Modifier modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        StatisticsParts.divider(modifier, color, thickness, composer, 0);
    }
}
