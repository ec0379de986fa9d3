package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Scrolling and the drop-down selector for decompiled Java code. */
public final class WidgetComposables {
    private WidgetComposables() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollUtils.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollUtils.verticalScroll(modifier, state, enabled);
    }

    /** A selector showing {@code value} under {@code caption}; a click opens the menu of {@code menuItems}. */
    public static void dropdownSelector(String value, String caption, boolean expanded, Function1 onExpandedChange, Function0 onDismiss,
            Modifier modifier, boolean unused, Function2 leading, Object unused2, Function3 menuItems, Composer composer, int changed, int defaults) {
        StatisticsParts.dropdownSelector(value, caption, expanded, onExpandedChange, onDismiss, modifier, leading, menuItems, composer, 0);
    }
}
