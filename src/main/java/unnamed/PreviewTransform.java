/*
 * Computes camera-preview matrices from the buffer size, viewport crop, rotation, scale type and
 * mirroring flags held in its fields. getTransformMatrix maps the viewport region onto a rect in a
 * view of the given size. getMappedRect applies that matrix to the full buffer, and
 * applyInverseTransform inverts it into normalized coordinates. getTransformMatrix, getMappedRect
 * and getBufferTransform check isTransformReady first; applyInverseTransform returns null when it
 * is false.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.view.PreviewView;

public final class PreviewTransform {
    public Size mBufferSize;
    public Rect mViewPortRect;
    public int mRotationDegrees;
    public Matrix mSurfaceMatrix;
    public int mSensorRotation;
    public boolean mMirrorEnabled;
    public boolean mIsFrontCamera;
    public PreviewView.ScaleType mScaleType;

    /**
     * Inverts the surface matrix followed by the view transform, mapping view points back to
     * surface space. It then scales by the width and height of rect so that results across rect
     * fall in 0..1.
     */
    public final Matrix applyInverseTransform(Size size, int i, Rect rect) {
        if (!isTransformReady()) {
            return null;
        }
        Matrix matrix = new Matrix();
        Matrix surfaceToViewMatrix;
        if (!isTransformReady()) {
            surfaceToViewMatrix = null;
        } else {
            surfaceToViewMatrix = new Matrix(this.mSurfaceMatrix);
            surfaceToViewMatrix.postConcat(getTransformMatrix(i, size));
        }
        surfaceToViewMatrix.invert(matrix);
        Matrix matrix2 = new Matrix();
        RectF rectF = new RectF(0.0f, 0.0f, rect.width(), rect.height());
        RectF rectF2 = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        matrix2.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public final Size getRotatedSize() {
        // A 90 or 270 degree rotation swaps width and height, so a 640×480 viewport becomes
        // 480×640.
        if (MatrixUtil.is90or270(this.mRotationDegrees)) {
            return new Size(this.mViewPortRect.height(), this.mViewPortRect.width());
        }
        return new Size(this.mViewPortRect.width(), this.mViewPortRect.height());
    }

    public final Matrix getTransformMatrix(int i, Size size) {
        LogUtil.checkState(null, isTransformReady());
        RectF rectF;
        // When the view already has the rotated viewport's aspect ratio, the whole view is the
        // target and no scale-type fitting is done.
        if (MatrixUtil.isAspectRatioMatching(size, true, getRotatedSize())) {
            rectF = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
        } else {
            RectF sizeRect = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
            Size rotatedSize = getRotatedSize();
            rectF = new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight());
            Matrix matrix = new Matrix();
            PreviewView.ScaleType scaleType = this.mScaleType;
            Matrix.ScaleToFit scaleToFit;
            // Ordinals 0/3, 1/4 and 2/5 pair the scale types that share START, CENTER and END
            // alignment.
            switch (scaleType.ordinal()) {
                case 0:
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    LogUtil.warn("PreviewTransform", "Unexpected crop rect: " + scaleType);
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
            }
            if (scaleType != PreviewView.ScaleType.FIT_CENTER && scaleType != PreviewView.ScaleType.FIT_START && scaleType != PreviewView.ScaleType.FIT_END) {
                // Fill types map the view onto the viewport and invert, so the viewport rect is
                // scaled to cover the whole view and extends past it.
                matrix.setRectToRect(sizeRect, rectF, scaleToFit);
                matrix.invert(matrix);
            } else {
                // Fit types map the viewport into the view, keeping it wholly inside.
                matrix.setRectToRect(rectF, sizeRect, scaleToFit);
            }
            matrix.mapRect(rectF);
            if (i == 1) {
                float fWidth = size.getWidth() / 2.0f;
                float fullWidth = fWidth + fWidth;
                // Mirrors the rect about the view's vertical center; in a 100-wide view, left 10
                // and right 40 become left 60 and right 90.
                rectF = new RectF(fullWidth - rectF.right, rectF.top, fullWidth - rectF.left, rectF.bottom);
            }
        }
        Matrix matrixA = MatrixUtil.getRectToRect(new RectF(this.mViewPortRect), rectF, this.mRotationDegrees, false);
        if (this.mMirrorEnabled && this.mIsFrontCamera) {
            boolean rotated = MatrixUtil.is90or270(this.mRotationDegrees);
            Rect rect = this.mViewPortRect;
            if (rotated) {
                // The flip is pre-applied, before rotation, so at 90 or 270 degrees it has to be
                // vertical to mirror horizontally after rotating.
                matrixA.preScale(1.0f, -1.0f, rect.centerX(), this.mViewPortRect.centerY());
                return matrixA;
            }
            matrixA.preScale(-1.0f, 1.0f, rect.centerX(), this.mViewPortRect.centerY());
        }
        return matrixA;
    }

    public final Matrix getBufferTransform() {
        LogUtil.checkState(null, isTransformReady());
        RectF rectF = new RectF(0.0f, 0.0f, this.mBufferSize.getWidth(), this.mBufferSize.getHeight());
        int i = this.mRotationDegrees;
        if (this.mIsFrontCamera) {
            // For the front camera, the sensor rotation converted to degrees and negated replaces
            // mRotationDegrees.
            i = -ConversionUtils.surfaceRotationToDegrees(this.mSensorRotation);
        }
        return MatrixUtil.getRectToRect(rectF, rectF, i, false);
    }

    public final RectF getMappedRect(int i, Size size) {
        LogUtil.checkState(null, isTransformReady());
        Matrix transformMatrix = getTransformMatrix(i, size);
        RectF rectF = new RectF(0.0f, 0.0f, this.mBufferSize.getWidth(), this.mBufferSize.getHeight());
        transformMatrix.mapRect(rectF);
        return rectF;
    }

    public final boolean isTransformReady() {
        return (this.mViewPortRect == null || this.mBufferSize == null || (this.mIsFrontCamera && this.mSensorRotation == -1)) ? false : true;
    }
}
