package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The two served Compose members that SwitchLambda.kt's app branches name and that Kotlin code
 * cannot reach (they are published for the Compose compiler only): the layout node factory and the
 * restart flags of a composable called again.
 */
public final class SwitchLambdaKitJava {
    /**
     * The factory Compose layout calls to create each UI node. It is read once, when the class
     * loads.
     */
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();

    private SwitchLambdaKitJava() {
    }

    /**
     * Passes the flags straight to the runtime, so callers get the same bits the Compose compiler
     * would produce.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
