/*
 * Pushes each value of the animator into the interpolation of the bottom sheet behavior's drawable
 * (field L). When the value changes, the path and bounds are marked dirty and the drawable is
 * invalidated so it redraws. Equal values and a null drawable are skipped.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes the animator produces Float values. Any other value type throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        InterpolatedDrawable drawable = bottomSheetBehavior.L;
        if (drawable != null) {
            InterpolatedDrawableState state = drawable.drawableState;
            if (state.interpolation != floatValue) {
                state.interpolation = floatValue;
                drawable.pathDirty = true;
                drawable.boundsDirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
