// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device:
// with only the members the app's QR code scanner calls. The camera "sees" the image file that the
// system property camera.image names (see ProcessCameraProvider).
package androidx.camera.core;

/** What a camera is bound for: a preview or an image analysis. */
public abstract class UseCase {
    UseCase() {
    }
}
