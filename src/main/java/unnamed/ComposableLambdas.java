/*
 * Hands a key, a lambda body and the current Composer to ComposeSupport.composableLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Remembered composable lambdas for decompiled Java code. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * create and rememberLambda make the same call. The type T is unchecked and taken from the
     * caller.
     */
    public static <T> T create(int key, Object block, Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }

    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }
}
