package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composite key hash setter of a layout node, run when the caller found the hash changed. */
public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // The value is stored before the setter runs, so the next comparison sees the new value.
        composer.updateRememberedValue(Integer.valueOf(value));
        // The setter writes value to the current node.
        composer.apply(Integer.valueOf(value), setter);
    }
}
