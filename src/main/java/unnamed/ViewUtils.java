package unnamed;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The spacer and the switch colours for decompiled Java code. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The arguments are swapped into the order spacer takes.
        LayoutWidgets.spacer(composer, modifier);
    }

    /** {@code SwitchDefaults.colors}: bit 0 of the mask keeps the checked thumb colour, bit 3 the unchecked one. */
    public static SwitchColors switchColors(long checkedThumb, long uncheckedThumb, long unused, Composer composer, int defaults) {
        // The mask is passed before the composer, in the order switchColors takes. The third
        // colour is not forwarded.
        return StatisticsParts.switchColors(checkedThumb, uncheckedThumb, defaults, composer, 0);
    }
}
