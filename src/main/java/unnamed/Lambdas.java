package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

/** Composable lambdas and remembered-value checks for decompiled Java Compose code. */
public final class Lambdas {
    private Lambdas() {
    }

    /**
     * {@code rememberComposableLambda(key, true, block)}: the body object as a restartable composable
     * lambda. The result is a {@code ComposableLambda}, which is every composable function type; the
     * caller's parameter type picks the one it needs.
     */
    @SuppressWarnings("unchecked")
    public static <T> T composable(int key, Object block, Composer composer) {
        // With tracking on, reads inside the body make the lambda recompose on its own. The same
        // key keeps the same remembered instance across recompositions.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Whether the remembered value is this key hash. */
    public static boolean sameValue(Object remembered, int keyHash) {
        // The hash is boxed, so an unfilled slot or any value that is not an Integer compares
        // unequal.
        return Intrinsics.areEqual(remembered, Integer.valueOf(keyHash));
    }
}
