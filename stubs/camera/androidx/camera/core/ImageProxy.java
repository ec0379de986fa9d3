// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device:
// with only the members the app's QR code scanner calls. The camera "sees" the image file that the
// system property camera.image names (see ProcessCameraProvider).
package androidx.camera.core;

import java.nio.ByteBuffer;

/** A camera frame in YUV_420_888; the first plane holds the luminance (Y). */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    /** Hands the frame back to the camera, which then sends the next one. */
    @Override
    void close();

    /**
     * This stub has no getPixelStride, unlike CameraX's PlaneProxy.
     */
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }
}
