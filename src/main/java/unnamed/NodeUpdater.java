package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** {@code Updater.set(value, setter)} on the current node, for decompiled Java Compose code. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeJava.setNode(setter, composer, value);
    }

    /** The step after the key hash: {@code Updater.reconcile(ApplyOnDeactivatedNodeAssertion)}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void reconcile(Composer composer) {
        ComposeJava.reconcileNode(composer, (kotlin.jvm.functions.Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }
}
