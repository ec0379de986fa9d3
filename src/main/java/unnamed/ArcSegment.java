/*
 * Appends an elliptical arc to a Path whose coordinates live in another space given by a Matrix.
 * The arc is bounded by the four edge fields, and it uses the mutable start and sweep angles.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends fk2 {
  public final float right;
  public final float bottom;
  public final float left;
  public final float top;
  public float startAngle;
  public float sweepAngle;
  public static final RectF scratchRect = new RectF();

  @Override
  public final void a(Matrix matrix, Path path) {
    // The caller's matrix is inverted into the inherited matrix a. The path is mapped back into
    // local space so the arc is added in its own coordinates, and then the matrix is applied
    // again.
    Matrix inverse = this.a;
    matrix.invert(inverse);
    path.transform(inverse);
    float right = this.right;
    RectF bounds = scratchRect;
    float bottom = this.bottom;
    float left = this.left;
    float top = this.top;
    bounds.set(left, top, right, bottom);
    // A forceMoveTo of false joins the arc to the path's current point with a line instead of
    // starting a new contour.
    path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
    path.transform(matrix);
  }


  public ArcSegment(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    }
}
