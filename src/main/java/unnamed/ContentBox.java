/*
 * render casts content to a three-parameter function and passes it to
 * StatisticsUi.boxWithConstraints along with modifier, alignment and composer. Content of another
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** {@code BoxWithConstraints(modifier, contentAlignment, content)} for decompiled Java code. */
public final class ContentBox {
    private ContentBox() {
    }

    public static void render(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed) {
        StatisticsUi.boxWithConstraints(modifier, alignment, (Function3) content, composer, 0);
    }
}
