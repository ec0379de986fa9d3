/*
 * Static helpers over Compose's Box. Two return the measure policy from
 * BoxKt.maybeCachedBoxMeasurePolicy for an alignment and a flag saying whether the box's minimum
 * constraints pass on to its children, and one emits an empty Box.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The box measure policy for the inline boxes of decompiled Java code. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty {@code Box(modifier)}. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // The caller's change bits go straight through to Box unchanged.
        BoxKt.Box(modifier, composer, changed);
    }
}
