package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** {@code materializeModifier}: a modifier's composed parts made for a layout node. */
public final class ModifierChain {
    private ModifierChain() {
    }

    /**
     * Must run during composition with the composer of the node the modifier belongs to. Composed
     * modifiers take their state from it.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
