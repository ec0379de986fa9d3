package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compose's node Updater under its minified name, with the two members the decompiled layouts call:
 * A sets a value on the current node through a setter (ej0's fields), z runs the node's check after
 * the key hash.
 */
public final class gs0 {
    private gs0() {
    }

    /**
     * The arguments arrive as setter, composer, value and are handed on in that order, unchanged.
     */
    public static void A(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /**
     * This takes only the composer, because it acts on the composer's current node.
     */
    public static void z(Composer composer) {
        NodeUpdater.applyKeyHash(composer);
    }
}
