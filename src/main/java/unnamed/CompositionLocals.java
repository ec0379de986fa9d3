/*
 * Gives Java code static access to Compose's LocalDensity and LocalConfiguration. Reading current
 * on them inside a composition yields the screen density and the Android Configuration.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The density and configuration composition locals. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private CompositionLocals() {
    }
}
