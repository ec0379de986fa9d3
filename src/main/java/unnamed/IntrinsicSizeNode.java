/*
 * Layout modifier node that forces its child's width to the child's min or max intrinsic width,
 * chosen by intrinsicSize, while leaving the height free. The width intrinsic queries report that
 * same intrinsic width, and the height queries pass straight to the child.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeNode extends ModifierNodeBase implements androidx.compose.ui.node.a {
    public IntrinsicSize intrinsicSize;
    public boolean enforceConstraints;

    @Override
    public final int a(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int c(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int f(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int h(IntrinsicScope intrinsicScope, MeasurableNode measurable, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final LayoutStateSource i(MeasureContext measureContext, MeasurableNode measurable, long j) {
        int iS;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The intrinsic width is asked for at the incoming maximum height.
            iS = measurable.minIntrinsicWidth(ConstraintGetters.maxHeight(j));
        } else {
            iS = measurable.maxIntrinsicWidth(ConstraintGetters.maxHeight(j));
        }
        if (iS < 0) {
            iS = 0;
        }
        if (iS < 0) {
            ArgumentChecks.throwIllegalArgument("width must be >= 0");
        }
        // Fixes the width at iS and leaves the height from 0 to unbounded, so a child with min
        // intrinsic width 120 under Min gets a width of exactly 120.
        long jH = ConstraintFactory.createConstraints(iS, iS, 0, Integer.MAX_VALUE);
        if (this.enforceConstraints) {
            // Clamps the fixed width into the incoming constraints, so with a max width of 100 the
            // 120 above becomes 100.
            jH = ConstraintFactory.constrain(j, jH);
        }
        PlaceableResult placeableResultB = measurable.measure(jH);
        return MeasureContext.layout(measureContext, placeableResultB.width, placeableResultB.height, new PlaceLambda(placeableResultB, 3));
    }
}
