package androidx.compose.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material's public API under the minified name that the decompiled app code calls it by
 * ({@code androidx.compose.material.b.h(...)}): not a copy of library code, only a hand-on.
 */
public final class b {
    /**
     * Holds only static calls and is never instantiated.
     */
    private b() {
    }

    /**
     * {@code TextButton(onClick, content)}: R8 folded the other slots, which the default mask leaves
     * at their defaults, into the constants the callers pass.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Function0 onClick, boolean enabled, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        // The nulls stand for the slots the caller's defaults mask marks, and TextButton puts its
        // own default in each. The changed and defaults bits go on unchanged, so they must follow
        // TextButton's own parameter order.
        ButtonKt.TextButton(onClick, (Modifier) null, enabled, interactionSource, (ButtonElevation) null, (Shape) null,
                (BorderStroke) null, (ButtonColors) null, (PaddingValues) null, content, composer, changed, defaults);
    }
}
