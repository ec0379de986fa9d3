/*
 * Gives Java callers the full tab row signature, but only the selected index and the tabs lambda,
 * cast to Function2, reach StatisticsParts.tabRow, with 0 as its changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Material {@code TabRow(selectedTabIndex, tabs)} for decompiled Java code. */
public final class TabRows {
    private TabRows() {
    }

    public static void tabRow(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, Object indicator, Object divider,
            Object tabs, Composer composer, int changed) {
        StatisticsParts.tabRow(selectedTabIndex, (Function2) tabs, composer, 0);
    }
}
