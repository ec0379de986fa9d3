/*
 * Wraps another CameraBackend and forwards almost every call to it unchanged. Both info getters
 * return the adapter given at construction instead of the delegate's info. getInternalControl
 * returns a wrapper around the delegate's control, built once in the constructor. The constructor
 * reads the delegate's control first, then calls prepare on the adapter's settings, then builds
 * the wrapper. Settings passed through getSettings and setSettings still belong to the delegate.
 */
package unnamed;

import java.util.ArrayList;

public final class ForwardingCamera implements CameraBackend {

    /**
     * Receives every call except the two info getters and getInternalControl.
     */
    public final CameraBackend delegate;
    public final CameraInfoAdapter cameraConfig;
    public final InternalControlWrapper wrappedState;

    public ForwardingCamera(CameraBackend delegate, CameraInfoAdapter cameraConfig) {
        this.delegate = delegate;
        this.cameraConfig = cameraConfig;
        // cameraConfig and its settings must be non-null, or the constructor fails with
        // NullPointerException.
        CameraSettings settings = cameraConfig.settings;
        InternalControl control = delegate.getInternalControl();
        settings.prepare();
        // Built once; a control that the delegate returns later is not picked up.
        this.wrappedState = new InternalControlWrapper(control);
    }

    @Override
    public final StateStream getStateStream() {
        return this.delegate.getStateStream();
    }

    @Override
    public final CameraControl getControl() {
        return this.delegate.getControl();
    }

    @Override
    public final void setActive(boolean value) {
        this.delegate.setActive(value);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isFrontFacing() {
        return this.delegate.isFrontFacing();
    }

    @Override
    public final void attach(ArrayList arrayList) {
        this.delegate.attach(arrayList);
    }

    @Override
    public final void detach(ArrayList arrayList) {
        this.delegate.detach(arrayList);
    }

    @Override
    public final boolean hasTransform() {
        return this.delegate.hasTransform();
    }

    @Override
    public final void setPrimary(boolean value) {
        this.delegate.setPrimary(value);
    }

    @Override
    public final void onUseCaseActive(androidx.camera.core.f useCase) {
        this.delegate.onUseCaseActive(useCase);
    }

    @Override
    public final CameraInfo getCameraInfo() {
        return this.cameraConfig;
    }

    @Override
    public final void onUseCaseInactive(androidx.camera.core.f useCase) {
        this.delegate.onUseCaseInactive(useCase);
    }

    @Override
    public final void onUseCaseUpdated(androidx.camera.core.f useCase) {
        this.delegate.onUseCaseUpdated(useCase);
    }

    @Override
    public final void onUseCaseReset(androidx.camera.core.f useCase) {
        this.delegate.onUseCaseReset(useCase);
    }

    @Override
    public final InternalControl getInternalControl(){ return this.wrappedState; }

    @Override
    public final CameraSettings getSettings() {
        // Goes to the delegate; the adapter's settings, prepared in the constructor, are not used
        // here.
        return this.delegate.getSettings();
    }

    @Override
    public final void setSettings(CameraSettings settings) {
        this.delegate.setSettings(settings);
    }

    @Override
    public final CameraInfo getInfo() {
        // getInfo and getCameraInfo both return cameraConfig, so they always return the same
        // object.
        return this.cameraConfig;
    }
}
