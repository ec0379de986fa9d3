package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Compose's PathBuilder under its minified name, with the members the decompiled icons call: i moves
 * to a point, g and h draw a line (absolute, relative), m a relative vertical line, c and d a curve
 * (absolute, relative), j and k a reflective curve (absolute, relative), b closes the path. a holds
 * the path's nodes.
 */
public final class pf1 {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();

    /**
     * Every step returns this so calls chain, as in m80.f(x, y).g(x2, y2).b().
     */
    public pf1 b() {
        builder.close();
        return this;
    }

    public pf1 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /**
     * Relative steps take offsets from the current point: after i(2, 3), h(1, 0) ends at (3, 3).
     */
    public pf1 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public pf1 g(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public pf1 h(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public pf1 i(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /**
     * The first control point mirrors the previous curve's second, so only the second control
     * point and the end are given.
     */
    public pf1 j(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public pf1 k(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /**
     * Only y moves, by dy, and x stays where it was.
     */
    public pf1 m(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
