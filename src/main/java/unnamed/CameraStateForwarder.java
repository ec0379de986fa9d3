/*
 * Forwards a session close to delegate.b() and a session release to delegate.c(), with no other
 * logic.
 */
package unnamed;

public final class CameraStateForwarder implements SessionStateListener {
    public final androidx.camera.camera2.pipe.compat.n delegate;

    public CameraStateForwarder(androidx.camera.camera2.pipe.compat.n delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSessionClosed() {
        delegate.b();
    }

    @Override
    public void onSessionReleased() {
        delegate.c();
    }
}
