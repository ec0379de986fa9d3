package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion, named by decompiled Java code before it emits a node. */
public final class ComposeUiNodes {
    /**
     * This is the same instance as ComposeUiNode.Companion, exposed as a plain field.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private ComposeUiNodes() {
    }
}
