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
        // The setter and value go on to ComposeJava.setNode for the node being built.
        ComposeJava.setNode(setter, composer, value);
    }

    /** The check an inline layout runs on its node after the key hash (ApplyOnDeactivatedNodeAssertion). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Composer composer) {
        // Does nothing beyond applyKeyHash.
        applyKeyHash(composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(Composer composer) {
        // The raw Function1 cast lets the library's typed getter fit reconcileNode's parameter.
        ComposeJava.reconcileNode(composer, (kotlin.jvm.functions.Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }
}
