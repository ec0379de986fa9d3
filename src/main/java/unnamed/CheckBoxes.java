package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Material {@code Checkbox(checked, onCheckedChange, modifier, enabled, colors)}; R8 dropped the
 * interaction source argument, whose slot the flags keep.
 */
public final class CheckBoxes {
    private CheckBoxes() {
    }

    @SuppressWarnings("unchecked")
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed, int defaults) {
        // null goes in the interaction source slot; changed and defaults pass through as given, so
        // their bits must match that parameter order.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, null, colors, composer, changed, defaults);
    }
}
