/*
 * Tears down one input surface when invoked. It stops frame delivery, releases the SurfaceTexture
 * and its Surface, then lowers the owner's input count before calling releaseIfIdle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements Callback {
    public final SurfaceFrameProcessor owner;
    public final FrameSurfaceState surfaceHolder;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser(final SurfaceFrameProcessor owner, final FrameSurfaceState surfaceHolder, final SurfaceTexture surfaceTexture, final Surface surface) {
        this.owner = owner;
        this.surfaceHolder = surfaceHolder;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(final Object o) {
        final SurfaceFrameProcessor owner = this.owner;
        final FrameSurfaceState surfaceHolder = this.surfaceHolder;
        final SurfaceTexture surfaceTexture = this.surfaceTexture;
        final Surface surface = this.surface;
        // Callback and executor are cleared together under the holder's lock, so code reading them
        // under that lock never sees one without the other.
        synchronized (surfaceHolder.lock) {
            surfaceHolder.onFrameCallback = null;
            surfaceHolder.onFrameExecutor = null;
        }
        surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener)null);
        surfaceTexture.release();
        surface.release();
        // Lowered before releaseIfIdle, so that call already counts this surface as gone.
        owner.inputSurfaceCount--;
        owner.releaseIfIdle();
    }
}
