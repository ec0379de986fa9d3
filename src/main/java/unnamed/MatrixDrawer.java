/*
 * Abstract base for drawing onto a Canvas from a given matrix, keeping one shared identity Matrix
 * and one working Matrix per instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawer {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix originalMatrix, uj2 renderer, int i, Canvas canvas);
}
