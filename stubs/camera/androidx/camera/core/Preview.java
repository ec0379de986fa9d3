// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device:
// with only the members the app's QR code scanner calls. The camera "sees" the image file that the
// system property camera.image names (see ProcessCameraProvider).
package androidx.camera.core;

/** The camera's picture shown on a surface. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * Only stored here; CameraX's SurfaceProvider also declares onSurfaceRequested.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview is drawn (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
