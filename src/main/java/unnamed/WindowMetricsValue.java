/*
 * Value type pairing window bounds, kept as IntBounds, with a density. getBounds builds a new Rect
 * on every call, so callers can change it without affecting this value. Equality needs the exact
 * same class, equal bounds and equal density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsValue {

    public final IntBounds bounds;
    public final float density;

    public WindowMetricsValue(Rect bounds, float density) {
        this.bounds = new IntBounds(bounds);
        this.density = density;
    }

    public final Rect getBounds() {
        this.bounds.getClass();
        return new Rect(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class cls = other != null ? other.getClass() : null;
        // Compares runtime classes, so null, a subclass or any other class counts as unequal.
        if (!WindowMetricsValue.class.equals(cls)) return false;
        other.getClass();
        WindowMetricsValue wmv = (WindowMetricsValue) other;
        if (!Equality.areEqual(this.bounds, wmv.bounds)) return false;
        return this.density == wmv.density;
    }

    @Override
    public final int hashCode() {
        // Bounds hash times 31 plus the density's hash, matching the fields that equals compares.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetricsValue(IntBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
