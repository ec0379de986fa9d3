/*
 * Gives Java code LocalContext statically; its current value inside a composition is the hosting
 * Android Context.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The context composition local. */
public final class ContextLocals {
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private ContextLocals() {
    }
}
