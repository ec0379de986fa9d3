/*
 * Forwards to Compose's LaunchedEffect and DisposableEffect with the key taken first and 0 passed
 * as the changed mask. LaunchedEffect cancels and relaunches its block when the key changes;
 * DisposableEffect runs its dispose result and then re-runs the effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** {@code LaunchedEffect(key, block)} and {@code DisposableEffect(key, effect)} for decompiled Java code. */
public final class EffectComposables {
    private EffectComposables() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void effect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void keyedEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
