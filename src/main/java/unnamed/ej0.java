package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters under the minified names the decompiled layouts read them by. */
public final class ej0 {
    private ej0() {
    }

    /**
     * These are read once when the class loads, so every read of a field returns the same function
     * object.
     */
    public static final Function2 n0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 o0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 p0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 q0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
