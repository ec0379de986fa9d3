/*
 * Gives a corner radius that is fixed in size but clamped to the rectangle: a negative radius
 * gives 0, and anything above half the shorter side gives that half.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSize {
    public final float radius;

    public ClampedCornerSize(float f) {
        this.radius = f;
    }

    @Override
    public final float calculateRadius(RectF rectF) {
        // Half the shorter side is the upper limit. For a 100×40 rect fMin is 20, so radius 30
        // returns 20, 12 returns 12, and -5 returns 0.
        float fMin = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float f = this.radius;
        if (f < 0.0f) {
            return 0.0f;
        }
        return f > fMin ? fMin : f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClampedCornerSize) {
            return this.radius == ((ClampedCornerSize) obj).radius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
