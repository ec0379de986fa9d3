/*
 * Exposes Compose's LocalDensity as a static field so Java code can read or provide it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The density composition local. */
public final class DensityLocals {
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();

    private DensityLocals() {
    }
}
