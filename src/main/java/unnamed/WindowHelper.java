/*
 * Window height and inset-fit helpers built on the API 30 WindowMetrics and LayoutParams calls,
 * shared through INSTANCE.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();


    public final int usableHeight(Window window) {
        var metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Only the top and bottom system bar insets are subtracted; bounds 2400 pixels tall with
        // bars of 100 and 60 give 2240.
        int bars = insets.top + insets.bottom;
        android.graphics.Rect bounds = metrics.getBounds();
        return (bounds.height() - bars);
    }

    public final void setFitSides(WindowManager.LayoutParams params, int fitSides) {
        params.setFitInsetsSides(fitSides);
    }

    public final void setFitTypes(WindowManager.LayoutParams params, int fitTypes) {
        params.setFitInsetsTypes(fitTypes);
    }
}
