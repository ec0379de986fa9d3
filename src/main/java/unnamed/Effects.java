/*
 * Calls LaunchedEffect with one key or an array of keys; each block is cast to Function2, so
 * passing anything else throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** {@code LaunchedEffect} for decompiled Java code. */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        // The array form restarts the block when any element of keys changes.
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }
}
