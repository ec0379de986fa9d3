/*
 * Turns raw device angles into one of four rotation codes kept on a shared RotationTracker, and
 * notifies every registered callback when the code changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class DisplayRotationListener extends OrientationEventListener {
    public final RotationTracker owner;

    public DisplayRotationListener(Context ctx, RotationTracker owner) {
        super(ctx);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is the listener's unknown-orientation value, so the rotation and callbacks stay
        // untouched.
        if (orientation != -1) {
            RotationTracker owner = this.owner;
            int default_rotation = owner.rotation;
            int newRotation = -1;
            // With no rotation held yet, bands split at 45, 135, 225 and 315 degrees cover every
            // angle, and angles outside 0 to 359 fall to 0.
            if (default_rotation == -1) {
                if ((0 <= orientation && orientation < 45) || (315 <= orientation && orientation < 360)) {
                    newRotation = 0;
                } else if (45 <= orientation && orientation < 135) {
                    newRotation = 3;
                } else {
                    if (!(135 <= orientation && orientation < 225)) {
                        newRotation = (225 <= orientation && orientation < 315) ? 1 : 0;
                    } else {
                        newRotation = 2;
                    }
                }
            } else if ((0 <= orientation && orientation < 40) || (320 <= orientation && orientation < 360)) {
                newRotation = 0;
            } else if (50 <= orientation && orientation < 130) {
               newRotation = 3;
            } else if (140 <= orientation && orientation < 220) {
                newRotation = 2;
            } else {
                // Once a rotation is held, each band shrinks by 5 degrees per side, so angles in
                // the gaps keep the current code: 45 stays 0 when 0 is held, but maps to 3 from
                // unknown.
                newRotation = (230 <= orientation && orientation < 310) ? 1 : owner.rotation;
            }

            RotationTracker owner2 = this.owner;
            if (owner2.rotation != newRotation) {
                owner2.rotation = newRotation;
                Iterable list;
                // Listener values are copied while holding the lock, and the callbacks then run on
                // that copy after the lock is released.
                synchronized (owner2.lock) {
                    list = kotlin.collections.a.K0((Iterable)owner2.listeners.values());
                }

                for (RotationCallback callback : (Iterable<RotationCallback>)list) {
                    callback.onRotation(newRotation);
                }
            }
        }
    }
}
