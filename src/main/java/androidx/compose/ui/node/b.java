package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/**
 * Compose UI's public API under the minified name that the decompiled app code reads
 * ({@code androidx.compose.ui.node.b.L0}): the layout node's constructor.
 */
public final class b {
    /**
     * Read once, when the class is loaded. Callers invoke it to create each layout node.
     */
    @SuppressWarnings("rawtypes")
    public static final Function0 L0 = ComposeUiNode.Companion.getConstructor();

    private b() {
    }
}
