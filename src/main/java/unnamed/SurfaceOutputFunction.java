/*
 * Turns a Surface into a SurfaceOutput tied to a settable surface. The holder's use count is
 * raised first, then an output is built from the surface, the format, the stream resolution and
 * the two transforms. A task is registered to run when the output closes, the output is recorded
 * as the holder's only linked output, and an already-completed future with it is returned.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

public final class SurfaceOutputFunction implements AsyncFunction {
    public final SurfaceEdge surfaceInfo;
    public final SettableSurface surfaceHolder;
    public final int format;
    public final SurfaceTransform onImageCallback;
    public final SurfaceTransform onCloseCallback;

    public SurfaceOutputFunction(SurfaceEdge surfaceInfo,
             SettableSurface surfaceHolder,
            int format, SurfaceTransform onImageCallback,
            SurfaceTransform onCloseCallback) {
        this.surfaceInfo = surfaceInfo;
        this.surfaceHolder = surfaceHolder;
        this.format = format;
        this.onImageCallback = onImageCallback;
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public ListenableFuture apply(Object surfaceObj) {
        SettableSurface surfaceHolder = this.surfaceHolder;
        Surface surface = (Surface) surfaceObj;
        try {
            // If the holder is already closed, the exception is wrapped in an ImmediateFuture and
            // nothing is linked.
            surfaceHolder.incrementUseCount();
        } catch (DeferrableSurface$SurfaceClosedException e) {
            return new ImmediateFuture(1, e);
        }
        Size resolution = surfaceInfo.streamSpec.resolution;
        SurfaceOutput output = new SurfaceOutput(surface, this.format, resolution, onImageCallback, onCloseCallback);
        SurfaceTask task = new SurfaceTask(surfaceHolder, 1);
        DirectExecutor executor = DirectExecutor.getInstance();
        // DirectExecutor runs the task on whichever thread completes the close future.
        output.closeFuture.future.addListener(task, executor);
        // Throws if the holder already has a linked output. By then the use count has been raised
        // and the close listener added.
        Checks.checkState("Consumer can only be linked once.", surfaceHolder.linkedOutput == null);
        surfaceHolder.linkedOutput = output;
        return FutureUtils.immediateFuture(output);
    }
}
