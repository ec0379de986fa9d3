/*
 * Turns CameraExtensionSession state callbacks into the pipeline's own session events. Each
 * callback first obtains the one SessionWrapper for the session, which is built lazily and
 * published by compare-and-set, then reports it to the forwarder's delegate. The pending close
 * action in closeRef is taken with getAndSet, so it fires at most once across configured,
 * configure-failed and closed. The closed and configure-failed callbacks also call
 * onSessionClosed, and each callback ends by notifying the optional listener with the camera id.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CameraExtensionSession$StateCallback;

public final class ExtensionSessionStateCallback extends CameraExtensionSession$StateCallback {

    public final CameraDeviceWrapper pipelineFactory;
    public final CameraStateForwarder completer;
    public final CameraHandle cameraRef;
    public final PlatformCallbacks listener;
    public final StreamSet streamSet;
    /**
     * Holds the PendingAction given at construction until the first callback swaps it to null.
     */
    public final AtomicRef closeRef;
    /**
     * Caches the single SessionWrapper. It starts null and is filled once by getOrCreateFuture.
     */
    public final AtomicRef closeDeferred;

    public ExtensionSessionStateCallback(CameraDeviceWrapper pipelineFactory, CameraStateForwarder completer, PendingAction initialCloseDeferred, CameraHandle cameraRef, PlatformCallbacks listener, StreamSet streamSet) {
        super();
        cameraRef.getClass();
        this.pipelineFactory = pipelineFactory;
        this.completer = completer;
        this.cameraRef = cameraRef;
        this.listener = listener;
        this.streamSet = streamSet;
        this.closeRef = Atomics.atomic(initialCloseDeferred);
        this.closeDeferred = Atomics.atomic(null);
    }

    /**
     * Returns the cached wrapper or builds a new one. If another thread wins the compare-and-set,
     * the freshly built wrapper is dropped and the winner's is returned, so every caller gets the
     * same instance.
     */
    public final SessionWrapper getOrCreateFuture(CameraExtensionSession session, CameraHandle cameraRef) {
        SessionWrapper existing = (SessionWrapper) this.closeDeferred.value;
        if (existing != null) {
            return existing;
        }
        ExtensionSessionWrapper newFuture = new ExtensionSessionWrapper(this.pipelineFactory, session, cameraRef, this.streamSet);
        if (this.closeDeferred.compareAndSet(null, newFuture)) {
            return newFuture;
        }
        Object result = this.closeDeferred.value;
        result.getClass();
        return (SessionWrapper) result;
    }

    public final void onClosed(CameraExtensionSession session) {
        session.getClass();
        CameraHandle cameraRef2 = this.cameraRef;
        getOrCreateFuture(session, cameraRef2);
        SessionWrapper closeFuture = getOrCreateFuture(session, cameraRef2);
        CameraStateForwarder completer = this.completer;
        completer.delegate.onClosed(closeFuture);
        // getAndSet to null means only the first of the three callbacks fires the pending action;
        // later ones read null.
        PendingAction pending = (PendingAction) AtomicRef.updater.getAndSet(this.closeRef, null);
        if (pending != null) {
            pending.fire();
        }
        completer.onSessionClosed();
        PlatformCallbacks listener = this.listener;
        if (listener != null) {
            listener.notifyClosed(this.pipelineFactory.cameraId);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();
        SessionWrapper closeFuture = getOrCreateFuture(session, this.cameraRef);
        CameraStateForwarder completer = this.completer;
        completer.delegate.onConfigureFailed(closeFuture);
        PendingAction pending = (PendingAction) AtomicRef.updater.getAndSet(this.closeRef, null);
        if (pending != null) {
            pending.fire();
        }
        completer.onSessionClosed();
        PlatformCallbacks listener = this.listener;
        if (listener != null) {
            listener.notifyConfigureFailed(this.pipelineFactory.cameraId);
        }
    }

    /**
     * Unlike the other two callbacks, a successful configure does not call onSessionClosed.
     */
    public final void onConfigured(CameraExtensionSession session) {
        session.getClass();
        SessionWrapper closeFuture = getOrCreateFuture(session, this.cameraRef);
        this.completer.delegate.onConfigured(closeFuture);
        PendingAction pending = (PendingAction) AtomicRef.updater.getAndSet(this.closeRef, null);
        if (pending != null) {
            pending.fire();
        }
        PlatformCallbacks listener = this.listener;
        if (listener != null) {
            listener.notifyConfigured(this.pipelineFactory.cameraId);
        }
    }
}
