/*
 * Immutable holder for one back navigation event. equals requires the exact same class and
 * compares all five fields, hashCode folds them together, and toString lists them in field order.
 */
package unnamed;

/**
 * Back navigation event data: touch position, progress, swipe edge and frame time.
 */
public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * The parameter order (swipeEdge, progress, touchX, touchY, frameTimeMillis) differs from the
     * order of the fields and of toString, so callers must pass arguments in this order.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (NavigationEvent.class != object.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) object;
        // Floats are compared with !=, so 0.0f equals -0.0f, and an event holding NaN equals only
        // itself through the identity check.
        if (this.touchX != navigationEvent.touchX || this.touchY != navigationEvent.touchY
                || this.progress != navigationEvent.progress || this.swipeEdge != navigationEvent.swipeEdge
                || this.frameTimeMillis != navigationEvent.frameTimeMillis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes touchX, then touchY, progress and swipeEdge in turn, passing 31 to each helper.
        // The hash of frameTimeMillis is added last.
        return Long.hashCode(this.frameTimeMillis) + LayerUtils.mixInt(this.swipeEdge, HashUtils.mixFloat(this.progress, HashUtils.mixFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    public String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
