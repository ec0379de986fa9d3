/*
 * A layout node that measures its child at a fixed size equal to fraction times the maximum
 * constraint, on each bounded axis that direction allows. Axes that are unbounded or excluded keep
 * their incoming minimum and maximum. The result is laid out at the child's measured size.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

public final class FractionalSizeModifier extends ModifierNode implements androidx.compose.ui.node.a {
    public float fraction;
    public Direction direction;

    @Override
    public final LayoutResult i(MeasureContext measureScope, Measurable measurable, long constraints) {
        int lower;
        int upper;
        if (ConstraintValues.hasBoundedWidth(constraints) && this.direction != Direction.Vertical) {
            // For example, maxWidth 400 and fraction 0.5 round to 200. With minWidth 0 this gives
            // 200, which is under the maximum, so both bounds become 200. If minWidth were 250,
            // the minimum would be used instead.
            int roundToInt = Math.round(ConstraintValues.maxWidth(constraints) * this.fraction);
            int lower2 = ConstraintValues.minWidth(constraints);
            int upper2 = ConstraintValues.maxWidth(constraints);
            if (roundToInt >= lower2) {
                lower2 = roundToInt;
            }
            // Clamps the value to the maximum width, then uses it as both the lower and upper
            // bound, which forces an exact width.
            lower = lower2 > upper2 ? upper2 : lower2;
            upper = lower;
        } else {
            lower = ConstraintValues.minWidth(constraints);
            upper = ConstraintValues.maxWidth(constraints);
        }
        int lower3;
        int upper3;
        // Horizontal leaves height alone and Vertical leaves width alone. Any other direction
        // applies the fraction to both axes.
        if (ConstraintValues.hasBoundedHeight(constraints) && this.direction != Direction.Horizontal) {
            int roundToInt2 = Math.round(ConstraintValues.maxHeight(constraints) * this.fraction);
            int lower4 = ConstraintValues.minHeight(constraints);
            int upper4 = ConstraintValues.maxHeight(constraints);
            if (roundToInt2 >= lower4) {
                lower4 = roundToInt2;
            }
            lower3 = lower4 > upper4 ? upper4 : lower4;
            upper3 = lower3;
        } else {
            lower3 = ConstraintValues.minHeight(constraints);
            upper3 = ConstraintValues.maxHeight(constraints);
        }
        MeasuredPlaceable measure = measurable.measure(ConstraintBuilder.create(lower, upper, lower3, upper3));
        return MeasureContext.layout(measureScope, measure.width, measure.height, new PlaceBlock(measure, 1));
    }
}
