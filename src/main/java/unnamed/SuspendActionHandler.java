/*
 * Suspend callback whose behaviour is chosen by mode, with state holding the object each branch
 * acts on. Mode 0 attaches a view through Api34Helper on SDK 34 and above. Mode 1 routes
 * controller events and mode 2 calls h on a data store. Mode 3 passes a float along. Every other
 * mode records camera state events under a lock.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendActionHandler implements SuspendCallback {

    public final int mode;
    public final Object state;

    public SuspendActionHandler(int mode, Object state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        int mode = this.mode;
        Object result = this.state;
        switch (mode) {
            case 0:
                PlatformCallbacks full = (PlatformCallbacks) result;
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.attach(full.getManager(), (View) full.view);
                } else {
                    full.getClass();
                }
                return Unit.INSTANCE;
            case 1:
                ControllerEvent event = (ControllerEvent) value;
                androidx.camera.camera2.pipe.compat.i controller = (androidx.camera.camera2.pipe.compat.i) result;
                Object unit = Unit.INSTANCE;
                if (event instanceof ControllerStartedEvent) {
                    // Started and stopped events both go to controller.Y.p. A closed event sends
                    // Unit to controller.a0.p instead, and any other event is ignored.
                    controller.Y.p(event, continuation);
                } else if (event instanceof ControllerStoppedEvent) {
                    controller.Y.p(event, continuation);
                } else {
                    if (!(event instanceof ControllerClosedEvent)) {
                        return unit;
                    }
                    Object suspended = controller.a0.p(unit, continuation);
                    // COROUTINE_SUSPENDED is passed up so the caller suspends; otherwise the
                    // branch returns Unit.
                    if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return suspended;
                    }
                }
                return unit;
            case 2:
                Object unit2 = Unit.INSTANCE;
                androidx.datastore.core.f dataStore = (androidx.datastore.core.f) result;
                // The call is skipped when g.M() is already a FinalState.
                if (dataStore.g.M() instanceof FinalState) {
                    return unit2;
                } else {
                    Object suspended2 = dataStore.h(true, continuation);
                    if (suspended2 != CoroutineSingletons.COROUTINE_SUSPENDED) return unit2;
                    return suspended2;
                }
            case 3:
                float floatValue = ((Number) value).floatValue();
                ((androidx.compose.ui.platform.e) result).g.h(floatValue);
                return Unit.INSTANCE;
            default:
                CameraStateEvent stateEvent = (CameraStateEvent) value;
                CameraStateHolder holder = (CameraStateHolder) result;
                // Holding holder.lock makes the update to current and the emit a single step for
                // anyone else using that lock.
                synchronized (holder.lock) {
                    // An opened event is rewrapped. Its device becomes a WrappedCameraDevice,
                    // which is stored as holder.current, and a new event carrying the wrapper is
                    // emitted in place of the original.
                    if (stateEvent instanceof CameraOpenedEvent) {
                        WrappedCameraDevice device = new WrappedCameraDevice((CameraDeviceWrapper) ((CameraOpenedEvent) stateEvent).device);
                        holder.current = device;
                        holder.emit(new CameraOpenedEvent(device));
                    } else {
                        holder.emit(stateEvent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
