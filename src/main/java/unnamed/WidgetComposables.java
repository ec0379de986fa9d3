/*
 * Gives the drop-down selector and the scroll helpers static entry points, each handing its
 * arguments straight to ScrollUtils or PickerFields with no changes of its own.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Scrolling and the drop-down selector for decompiled Java code. */
public final class WidgetComposables {
    private WidgetComposables() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The state comes from ScrollUtils, so how it is remembered and where it starts follow
        // that class.
        return ScrollUtils.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollUtils.verticalScroll(modifier, state, enabled);
    }

    /** A selector showing {@code value} under {@code caption}: the drop-down field ({@link PickerFields#dropdownField}). */
    public static void dropdownSelector(String value, String caption, boolean expanded, Function1 onExpandedChange, Function0 onDismiss,
            Modifier modifier, boolean enabled, Function2 leading, Shape shape, Function3 menuItems, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits mean whatever
        // PickerFields.dropdownField reads from them.
        PickerFields.dropdownField(value, caption, expanded, onExpandedChange, onDismiss, modifier, enabled, leading, shape, menuItems,
                composer, changed, defaults);
    }
}
