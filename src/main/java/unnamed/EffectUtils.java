/*
 * Calls LaunchedEffect with the key first and a changed mask of 0, and offers clip, which returns
 * the modifier with its content clipped to the given shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Effects and drawing modifiers for decompiled Java code. */
public final class EffectUtils {
    private EffectUtils() {
    }

    /** {@code LaunchedEffect(key) { block }}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // A change of key by equality cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
