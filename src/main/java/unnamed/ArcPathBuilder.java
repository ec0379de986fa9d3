/*
 * Records a path as a list of straight-line operations alongside a parallel list of shadow
 * operations, tracking the pen's end point and a shadow heading angle. The constructor calls reset
 * with start y 0, shadow angle 270 and sweep 0. Each arcOrLineTo appends a line, lets turnTo
 * insert a corner arc shadow if the heading turns, then appends the line's own shadow. drawTo
 * replays only the path operations onto a Path through a Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    /**
     * Path operations and their shadow counterparts; reset clears both lists together.
     */
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();
    public float startY;
    public float endX;
    public float currentShadowAngle;
    public float endY;
    public float endShadowAngle;

    public ArcPathBuilder() {
        reset(0.0f, 270.0f, 0.0f);
    }

    // Starts a new path at (0, f) with the given shadow start angle and sweep.
    public final void reset(float f, float f2, float f3) {
        this.startY = f;
        this.endX = 0.0f;
        this.endY = f;
        this.currentShadowAngle = f2;
        // Wraps into 0 to 360 only for non-negative sums. For example, start 270 with sweep 180
        // gives 450 % 360 = 90.
        this.endShadowAngle = (f3 + f2) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    public final void arcOrLineTo(float f, float f2) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = f;
        lineOperation.y = f2;
        this.operations.add(lineOperation);
        LineShadow lineShadow = new LineShadow(lineOperation, this.endX, this.endY);
        // The shadow heading is the segment's angle plus 270. turnTo runs before endX and endY
        // move, so the corner arc is built at the previous end point.
        float startAngle = lineShadow.getAngle() + 270.0f;
        float endAngle = lineShadow.getAngle() + 270.0f;
        turnTo(startAngle);
        this.shadowOperations.add(lineShadow);
        // Set after turnTo so the next turn is measured from this segment's heading, even when
        // turnTo returned early without updating it.
        this.currentShadowAngle = endAngle;
        this.endX = f;
        this.endY = f2;
    }

    /**
     * Replays operations in insertion order; shadowOperations are never drawn by this method.
     */
    public final void drawTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    // Adds a connecting arc shadow when the heading turns by at most 180 degrees.
    public final void turnTo(float f) {
        float f2 = this.currentShadowAngle;
        if (f2 == f) {
            return;
        }
        // Turn size normalised into 0 to 360. From 270 to 0 gives (0 - 270 + 360) % 360 = 90, so
        // an arc is added. From 0 to 270 gives 270, so nothing is added.
        float f3 = ((f - f2) + 360.0f) % 360.0f;
        if (f3 > 180.0f) {
            return;
        }
        float f4 = this.endX;
        float f5 = this.endY;
        // All four coordinates are the current end point, and the start angle is the heading
        // before the turn.
        ArcSegment arcSegment = new ArcSegment(f4, f5, f4, f5);
        arcSegment.startAngle = this.currentShadowAngle;
        arcSegment.sweepAngle = f3;
        this.shadowOperations.add(new ArcShadow(arcSegment));
        this.currentShadowAngle = f;
    }
}
