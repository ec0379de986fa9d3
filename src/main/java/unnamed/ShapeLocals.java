package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The statistics screens' shapes. */
public final class ShapeLocals {
    /**
     * The same local as StatisticsTheme.localShapes, so providing either one provides both.
     */
    public static final ProvidableCompositionLocal shapes = StatisticsTheme.localShapes;

    private ShapeLocals() {
    }
}
