package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/** Compose's {@code AndroidView(factory, modifier, update)} for decompiled Java code; the ints keep their meaning. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void hostView(Consumer factory, FillModifier modifier, Consumer update, Composer composer, int changed, int defaults) {
        // Both casts need objects that really implement Function1, or the call throws
        // ClassCastException. changed and defaults pass through unchanged as Compose's bitmasks.
        AndroidView_androidKt.AndroidView((Function1) factory, modifier.modifier, (Function1) update, composer, changed, defaults);
    }
}
