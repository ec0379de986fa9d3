/*
 * Wraps an Android PathMeasure so that a span of its path can be copied into another holder's
 * path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmentMeasurer {
    public final PathMeasure pathMeasure;

    public PathSegmentMeasurer(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void copySegment(float f, float f2, PathHolder destination) {
        // startWithMoveTo is true, so the copied piece starts its own contour.
        this.pathMeasure.getSegment(f, f2, destination.path, true);
    }
}
