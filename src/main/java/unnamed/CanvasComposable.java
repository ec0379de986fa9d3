package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** {@code Canvas(modifier, onDraw)} for decompiled Java code; the renderer gets a {@link DrawScopeUtils}. */
public final class CanvasComposable {
    private CanvasComposable() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // The caller's changed flags are dropped and 0 is passed instead.
        StatisticsUi.canvas(modifier, onDraw, composer, 0);
    }
}
