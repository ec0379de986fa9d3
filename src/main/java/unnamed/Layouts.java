package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Arrangements and the card for decompiled Java code. */
public final class Layouts {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * The first and last children sit at the edges; the rest of the space is shared evenly between
     * the children.
     */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Layouts() {
    }

    /** Material {@code Card(modifier, shape, backgroundColor, border, elevation, content)}; bit 2 of the mask keeps the surface colour. */
    public static void card(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float elevation, Object content,
            Composer composer, int changed, int defaults) {
        // Passes 0 in place of changed, with defaults as the mask. content must be a two-argument
        // composable function, or the cast throws.
        StatisticsParts.card(modifier, shape, backgroundColor, border, elevation, defaults, (Function2) content, composer, 0);
    }
}
