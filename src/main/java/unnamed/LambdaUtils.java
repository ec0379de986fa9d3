/*
 * Static forwards to ComposeSupport: composableLambda returns ComposeSupport.composableLambda for
 * the same key, block and composer, and stringEquals returns ComposeSupport.areEqual for the two
 * strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composable lambdas and string equality for decompiled Java code. */
public final class LambdaUtils {
    private LambdaUtils() {
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }

    public static boolean stringEquals(String first, String second) {
        return ComposeSupport.areEqual(first, second);
    }
}
