package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** An indeterminate circular progress indicator for decompiled Java code. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        // None of the arguments are passed on, so the indicator looks the same whatever the caller
        // gives.
        StatisticsParts.circularProgress(composer, 0);
    }
}
