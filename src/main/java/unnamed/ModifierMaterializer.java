package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** {@code materializeModifier} for the inline layouts of decompiled Java code. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * The same call as ModifierChain.materialize, with the same rule: use it during composition
     * with the current composer.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
