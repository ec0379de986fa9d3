package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compose helpers under the minified name the decompiled code calls them by: f starts an icon path
 * at a point, x sets the current node's composite key hash.
 */
public final class m80 {
    private m80() {
    }

    /**
     * This returns the builder so path steps chain, and the steps collect in its field a.
     */
    public static pf1 f(float x, float y) {
        return new pf1().i(x, y);
    }

    /**
     * Both composers and the setter are passed through unchanged and in the same order.
     */
    public static void x(int hash, Composer composer, Function2 setter, Composer composer2) {
        KeyHashes.setKeyHash(hash, composer, setter, composer2);
    }
}
