/*
 * One class serves many callback interfaces: kind chooses the behaviour in the methods that switch
 * on it, and target is the object acted on. apply, map and onEvent forward to target. create
 * builds a database open helper, and construct makes an object by constructor or UnsafeCreator.
 * onImageAvailable either counts and hands on a frame or keeps a small queue of settled frames.
 * attachCompleter's default branch shuts CameraX down, using a kind 1 adapter of this same class
 * to get the completer of the cameras' release and chaining its own completer after it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * The library branches of TaskCallbackAdapter (the camera, CameraX, Room, Gson and coroutine
 * callbacks), moved out of TaskCallbackAdapter.java, which keeps the app's activity result
 * callbacks (accept: kind 5, the bill editor's QR code scan, and the settings' result). They copy
 * library internals and name minified classes that no served package has, so this file stays out
 * of the build; the served libraries hold the real code.
 */
public final class TaskCallbackAdapter implements FutureResolver, LazyValue, ActivityResultListener, CompletionListener, AsyncTransform, ResultMapper, EventObserver, ImageAvailableListener, OpenHelperFactory {
    /**
     * Read only in attachCompleter (0, 1, other), construct (3, other), onComplete (6, other) and
     * onImageAvailable (12, other).
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a kind paired with the wrong target fails with
     * ClassCastException.
     */
    public final Object target;

    public TaskCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PendingFuture apply(Object arg) {
        return (PendingFuture) ((FutureFactory) target).invoke(arg);
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration config) {
        Context context = (Context) target;
        String name = config.name;
        OpenHelperCallback callback = config.callback;
        // getClass() fails fast with a NullPointerException when the configuration has no
        // callback, before the name is checked.
        callback.getClass();
        if (name == null || name.length() == 0) {
            ThrowHelper.failArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new DatabaseOpenHelper(context, name, callback, true, true);
    }

    @Override
    public void onImageAvailable(ImageReaderSource image) {
        try {
            switch (this.kind) {
                case 12: {
                    ImageReaderHandler handler = (ImageReaderHandler) target;
                    // The count changes under handler.lock, but onImage runs after the lock is
                    // released, so its work does not hold the lock.
                    synchronized (handler.lock) {
                        handler.imageCount++;
                    }
                    handler.onImage(image);
                    return;
                }
                default: {
                    try {
                        ImageCollector collector = (ImageCollector) target;
                        ImageReaderSource progressiveImageInfoQueue = image;
                        CameraImage acquireLatestImage = progressiveImageInfoQueue.acquireLatestImage();
                        if (acquireLatestImage != null) {
                            RingBuffer imageInfoQueue = collector.imageBuffer;
                            imageInfoQueue.getClass();
                            CameraImage droppedImage = null;
                            CameraImageInfo imageInfo = acquireLatestImage.getImageInfo();
                            CaptureMetadata metadata = imageInfo instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) imageInfo).captureResult : null;
                            // A frame is kept only when capture metadata is present, focus is
                            // locked or passively focused, and exposure and white balance have
                            // both converged; passive focus with converged exposure but white
                            // balance not yet converged gets the frame closed at once.
                            if (metadata == null || ((metadata.getAfState() != CameraCaptureMetaData$AfState.LOCKED_FOCUSED && metadata.getAfState() != CameraCaptureMetaData$AfState.PASSIVE_FOCUSED) || (metadata.getAeState() != CameraCaptureMetaData$AeState.CONVERGED || metadata.getAwbState() != CameraCaptureMetaData$AwbState.CONVERGED))) {
                                acquireLatestImage.close();
                            } else {
                                synchronized (imageInfoQueue.lock) {
                                    // Caps the queue at three: with three images held, one is
                                    // dequeued before the new image goes to the front, so the
                                    // count goes 3, 2, 3.
                                    if (((ArrayDeque) imageInfoQueue.items).size() >= 3) {
                                        droppedImage = imageInfoQueue.dequeue();
                                    }
                                    ((ArrayDeque) imageInfoQueue.items).addFirst(acquireLatestImage);
                                }
                                // The dropped image is closed only after the lock is released, so
                                // closing does not run while others wait on the queue.
                                if (droppedImage != null) {
                                    droppedImage.close();
                                }
                            }
                        }
                    }
                    catch (IllegalStateException e) {
                        if (LogUtil.isLoggable("", 6)) {
                            Log.e("", "Failed to acquire latest image");
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any other throwable is rethrown as it is, without wrapping, although the interface
            // method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 6: {
                ((kotlinx.coroutines.CompletionTarget) target).complete(UnitValue.INSTANCE);
                return;
            }
            default:
                ScreenFlashController flashController = (ScreenFlashController) this.target;
                synchronized (flashController.lock) {
                    if (flashController.pendingListener == null) {
                        LogUtil.log("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    flashController.complete();
                }
        }
    }

    @Override
    public void onEvent(StateEvent event) {
        ((EventForwarder) target).onEvent(event);
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 3: {
                Constructor constructor = (Constructor) target;
                try {
                    // A null argument array counts as no arguments for Constructor.newInstance, so
                    // this calls the no-argument constructor.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.constructorToString(constructor) + "' with no args", e);
                }
                catch (InvocationTargetException e) {
                    ThrowHelper.failWithCause("Failed to invoke constructor '" + ReflectionSupport.constructorToString(constructor) + "' with no args", e.getCause());
                    return null;
                }
                catch (IllegalAccessException e) {
                    AbstractRecord abstractRecord = ReflectionSupport.RECORD;
                    ThrowHelper.failWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    return null;
                }
            }
            default: {
                Class cls = (Class) target;
                try {
                    // Other kinds hand the Class to UnsafeCreator; any exception from it is
                    // wrapped in a RuntimeException whose message names the class.
                    UnsafeCreator creator = UnsafeCreator.INSTANCE;
                    return creator.newInstance(cls);
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder("Unable to create instance of ");
                    sb2.append(cls);
                    sb2.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(sb2.toString(), e);
                }
            }
        }
    }

    @Override
    public Object map(Object t) {
        // Void has no instances, so the cast passes only when invoke returns null; any other
        // result throws ClassCastException.
        return (Void) ((ResultFunction) target).invoke(t);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.FutureCompleter completer) {
        switch (this.kind) {
            case 0: {
                ((kotlinx.coroutines.Job) target).invokeOnCompletion(new FunctionAdapter(17, completer));
                return "Job.asListenableFuture";
            }
            case 1: {
                CameraRegistry cameraRepository = (CameraRegistry) target;
                synchronized (cameraRepository.lock) {
                    // Kind 1 only stores the completer under the registry lock; this is the path
                    // the deinit future created during shutdown below takes.
                    cameraRepository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            default:
                androidx.camera.core.CameraX cameraX = (androidx.camera.core.CameraX) target;
                cameraX.lifecycleHelper.release();
                // isInitialized is checked first because getValue would create the monitor just to
                // shut it down.
                if (cameraX.orientationMonitor.isInitialized()) {
                    OrientationMonitor displayStateMonitor = (OrientationMonitor) cameraX.orientationMonitor.getValue();
                    synchronized (displayStateMonitor.lock) {
                        displayStateMonitor.orientationListener.disable();
                        displayStateMonitor.listeners.clear();
                        displayStateMonitor.lastRotation = -1;
                    }
                }
                CameraRegistry cameraStateRegistry = cameraX.cameraRegistry;
                PendingFuture deinitFuture;
                synchronized (cameraStateRegistry.lock) {
                    // With no cameras left, shutdown waits on a deinit future from an earlier
                    // call, or on an already finished future, so it goes straight on.
                    if (cameraStateRegistry.cameras.isEmpty()) {
                        deinitFuture = cameraStateRegistry.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFuture.NULL_FUTURE;
                        }
                    } else {
                        PendingFuture pendingDeinit = cameraStateRegistry.deinitFuture;
                        // The first shutdown with cameras creates the deinit future through a kind
                        // 1 adapter, which stores its completer in the registry; a later call
                        // reuses the stored future.
                        if (pendingDeinit == null) {
                            pendingDeinit = CoroutineUtils.futureOf(new TaskCallbackAdapter(1, cameraStateRegistry));
                            cameraStateRegistry.deinitFuture = pendingDeinit;
                        }
                        // Cameras are copied into releasingCameras before the map is cleared, so
                        // each stays tracked while its release runs; each release future gets a
                        // listener on the direct executor.
                        cameraStateRegistry.releasingCameras.addAll(cameraStateRegistry.cameras.values());
                        Iterator it = cameraStateRegistry.cameras.values().iterator();
                        while (it.hasNext()) {
                            ManagedCamera camera = (ManagedCamera) it.next();
                            camera.release().addListener(new RunnableAdapter(7, cameraStateRegistry, camera), InlineExecutors.directExecutor());
                        }
                        // Once cleared, a later shutdown takes the empty branch above and waits on
                        // the same deinit future.
                        cameraStateRegistry.cameras.clear();
                        deinitFuture = pendingDeinit;
                    }
                }
                // The shutdown completer is finished only after the deinit future is done, with
                // the listener run on the camera executor.
                deinitFuture.addListener(new RunnableAdapter(9, cameraX, completer), cameraX.cameraExecutor);
                return "CameraX shutdownInternal";
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the original throwable is
        // thrown; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
