// Stand-in for CameraX (androidx.camera), which is not served here, and for the camera, a device:
// with only the members the app's QR code scanner calls. The camera "sees" the image file that the
// system property camera.image names: while an image analysis is bound to a started lifecycle, it
// sends that picture as a YUV frame (its luminance in the first plane) about ten times a second, each
// once the analyzer closed the last one. Without the property, or with a file that does not read as
// an image, it sends nothing.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import javax.imageio.ImageIO;

/** The cameras of the process; use cases are bound to a lifecycle. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** The frames being sent, or null. */
    private Thread frames;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Stops sending frames. */
    public synchronized void unbindAll() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }

    /** Binds the use cases: an image analysis gets frames until the lifecycle is destroyed or the camera unbound. */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return new Camera() {
            };
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis && ((ImageAnalysis) useCase).getAnalyzer() != null) {
                unbindAll();
                Thread thread = new Thread(() -> send((ImageAnalysis) useCase), "camera");
                thread.setDaemon(true);
                frames = thread;
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        thread.interrupt();
                    }
                });
                thread.start();
            }
        }
        return new Camera() {
        };
    }

    private static void send(ImageAnalysis analysis) {
        BufferedImage picture = picture();
        if (picture == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                int r = rgb >> 16 & 0xff;
                int g = rgb >> 8 & 0xff;
                int b = rgb & 0xff;
                luminance[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        Semaphore free = new Semaphore(1);
        try {
            while (!Thread.currentThread().isInterrupted()) {
                free.acquire();
                Frame frame = new Frame(width, height, luminance, free);
                try {
                    analysis.getExecutor().execute(() -> analysis.getAnalyzer().analyze(frame));
                } catch (RejectedExecutionException e) {
                    return;   // the analyzer's executor was shut down
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            // unbound
        }
    }

    private static BufferedImage picture() {
        String path = System.getProperty("camera.image");
        if (path == null) {
            System.err.println("camera: no picture (-Dcamera.image=FILE), no frames");
            return null;
        }
        try {
            BufferedImage picture = ImageIO.read(new File(path));
            if (picture == null) {
                System.err.println("camera: " + path + " is not an image, no frames");
            }
            return picture;
        } catch (Exception e) {
            System.err.println("camera: " + path + " does not read (" + e + "), no frames");
            return null;
        }
    }

    /** One frame: the picture's luminance, one byte a pixel; closing it frees the camera for the next. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final byte[] luminance;
        private final Semaphore free;
        private boolean closed;

        Frame(int width, int height, byte[] luminance, Semaphore free) {
            this.width = width;
            this.height = height;
            this.luminance = luminance;
            this.free = free;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(luminance).asReadOnlyBuffer();
                }

                @Override
                public int getRowStride() {
                    return width;
                }
            }};
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                free.release();
            }
        }
    }
}
