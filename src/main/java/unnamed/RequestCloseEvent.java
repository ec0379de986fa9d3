/*
 * Event carrying the camera to close. equals compares activeCamera by identity while hashCode uses
 * that object's hashCode, so equal events always share a hash. hashCode requires activeCamera to
 * be non-null.
 */
package unnamed;

public final class RequestCloseEvent extends CameraEvent {

    public final androidx.camera.camera2.pipe.compat.a activeCamera;

    public RequestCloseEvent(androidx.camera.camera2.pipe.compat.a activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestCloseEvent)) return false;
        RequestCloseEvent that = (RequestCloseEvent) other;
        return this.activeCamera == that.activeCamera;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
