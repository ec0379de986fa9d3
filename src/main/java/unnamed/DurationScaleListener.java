/*
 * Copies each new animator duration scale reported by the system into the owner's shared state,
 * where other code reads it.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final DurationScaleOwner owner;

    public DurationScaleListener(DurationScaleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        this.owner.state.durationScale = scale;
    }
}
