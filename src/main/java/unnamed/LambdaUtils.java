package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;

/** Composable lambdas, string equality and the size callback for decompiled Java code. */
public final class LambdaUtils {
    private LambdaUtils() {
    }

    /**
     * The block object becomes a composable lambda remembered under this key.
     */
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }

    /**
     * Returns whether the two strings are equal.
     */
    public static boolean stringEquals(String first, String second) {
        return ComposeSupport.areEqual(first, second);
    }

    /**
     * {@code onGloballyPositioned(callback)}: the callers keep the node's layout coordinates, which the
     * flow diagram's ribbons are drawn from.
     */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onPositioned) {
        // The callback runs after layout whenever the node's global position may have changed, so
        // moves fire it as well as resizes.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
