/*
 * Takes a full surface signature from Java callers but hands only the modifier, color and content
 * to StatisticsParts.surface. Shape, contentColor, border, elevation and the caller's flags are
 * not passed on.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Material {@code Surface(modifier, color, content)} for decompiled Java code. */
public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation, Object content,
            Composer composer, int changed, int defaults) {
        // content must be a two-argument function, because it is cast before the call. Flags are
        // always 0 here.
        StatisticsParts.surface(modifier, color, (Function2) content, composer, 0);
    }
}
