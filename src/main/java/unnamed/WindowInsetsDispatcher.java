/*
 * Passes window insets to a view through dispatchApplyWindowInsets and returns what that call
 * returns, after first reading a static field of InsetsSupport.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        // 读取该字段以确保 InsetsSupport 已完成类初始化
        int initState = InsetsSupport.initState;
        return view.dispatchApplyWindowInsets(insets);
    }
}
