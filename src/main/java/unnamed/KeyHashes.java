package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The outlined composite key hash setter of inline layouts. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer composer2) {
        // Forwards every argument unchanged; hash is the value written to the node.
        ComposeHelpers.setCompositeKeyHash(hash, composer, setter, composer2);
    }
}
