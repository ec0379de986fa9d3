/*
 * Holds Material's colours composition local under two names and the statistics theme's local
 * under a third.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The Material colours composition local. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<Colors> LOCAL_COLORS = ColorsKt.getLocalColors();
    /**
     * The same object as LOCAL_COLORS, so a value provided through one is read through the other.
     */
    public static final ProvidableCompositionLocal<Colors> COLORS = LOCAL_COLORS;

    private ThemeLocals() {
    }

    /** The statistics screens' colours ({@link ThemeColors}). */
    public static final ProvidableCompositionLocal colors = StatisticsTheme.localColors;
}
