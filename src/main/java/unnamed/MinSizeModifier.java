/*
 * Gives its child a minimum width and height in dp. A NaN value means no minimum on that axis.
 * When measuring, a nonzero incoming minimum always wins. Otherwise the dp value is rounded to
 * pixels and clamped into 0 to the incoming maximum, the child is measured with that minimum, and
 * the layout takes the child's size. The four intrinsic methods take the child's intrinsic size
 * and raise it to the rounded minimum, without clamping.
 */
package unnamed;

public final class MinSizeModifier extends ModifierNode implements androidx.compose.ui.node.a {
    /**
     * NaN turns off the minimum width; the same holds for minHeight.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final MeasureResult i(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidthInt;
        // A nonzero incoming minimum is kept even when it is smaller: an incoming minimum of 10 px
        // stays 10 when minWidth is 48 dp.
        if (Float.isNaN(this.minWidth) || Constraints.getMinWidth(constraints) != 0) {
            minWidthInt = Constraints.getMinWidth(constraints);
        } else {
            int wInt = measureScope.roundToPx(this.minWidth);
            int maxWidth = Constraints.getMaxWidth(constraints);
            // Clamped to 0 first and then to the maximum. For example, 48 dp at a density of 2
            // rounds to 96 px; with a maximum of 80 the minimum becomes 80, so min never exceeds
            // max.
            minWidthInt = wInt < 0 ? 0 : wInt;
            if (minWidthInt > maxWidth) {
                minWidthInt = maxWidth;
            }
        }
        int maxWidth = Constraints.getMaxWidth(constraints);
        int minHeightInt;
        if (Float.isNaN(this.minHeight) || Constraints.getMinHeight(constraints) != 0) {
            minHeightInt = Constraints.getMinHeight(constraints);
        } else {
            int hInt = measureScope.roundToPx(this.minHeight);
            int maxHeight = Constraints.getMaxHeight(constraints);
            // Height gets the same clamp as width: below 0 becomes 0, and above the maximum
            // becomes the maximum.
            minHeightInt = hInt >= 0 ? hInt : 0;
            if (minHeightInt > maxHeight) {
                minHeightInt = maxHeight;
            }
        }
        // The incoming maximums pass through untouched; only the two minimums change.
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidthInt, maxWidth, minHeightInt, Constraints.getMaxHeight(constraints)));
        // The layout is exactly the child's measured size, and PlacementBlock places the child.
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new PlacementBlock(placeable, 11));
    }

    @Override
    public final int h(IntrinsicScope scope, Measurable measurable, int height) {
        float min = this.minWidth;
        // Returns the child's max intrinsic width for this height, raised to minWidth in pixels; a
        // NaN minWidth means 0, so the child's value comes back unchanged.
        int firstMeasured = measurable.maxIntrinsicWidth(height);
        int minWidthPx;
        if (!Float.isNaN(min)) {
            minWidthPx = scope.roundToPx(min);
        } else {
            minWidthPx = 0;
        }
        if (firstMeasured < minWidthPx) {
            return minWidthPx;
        }
        return firstMeasured;
    }

    @Override
    public final int a(IntrinsicScope scope, Measurable measurable, int width) {
        float min = this.minWidth;
        // Despite its name, this local holds the child's min intrinsic width, which is then raised
        // to minWidth the same way.
        int height = measurable.minIntrinsicWidth(width);
        int minWidthPx;
        if (!Float.isNaN(min)) {
            minWidthPx = scope.roundToPx(min);
        } else {
            minWidthPx = 0;
        }
        if (height < minWidthPx) {
            return minWidthPx;
        }
        return height;
    }

    @Override
    public final int c(IntrinsicScope scope, Measurable measurable, int width) {
        float min = this.minHeight;
        // Returns the child's min intrinsic height raised to minHeight in pixels; a NaN minHeight
        // means 0.
        int firstMeasured = measurable.minIntrinsicHeight(width);
        int minHeightPx;
        if (!Float.isNaN(min)) {
            minHeightPx = scope.roundToPx(min);
        } else {
            minHeightPx = 0;
        }
        if (firstMeasured < minHeightPx) {
            return minHeightPx;
        }
        return firstMeasured;
    }

    @Override
    public final int f(IntrinsicScope scope, Measurable measurable, int height) {
        float min = this.minHeight;
        // Returns the child's max intrinsic height raised to minHeight in pixels; a NaN minHeight
        // means 0.
        int firstMeasured = measurable.maxIntrinsicHeight(height);
        int minHeightPx;
        if (!Float.isNaN(min)) {
            minHeightPx = scope.roundToPx(min);
        } else {
            minHeightPx = 0;
        }
        if (firstMeasured < minHeightPx) {
            return minHeightPx;
        }
        return firstMeasured;
    }
}
