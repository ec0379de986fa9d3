/*
 * Adapts a BackAction into a platform back callback, registers it on a dispatcher and returns it,
 * so the caller can later hand that same object to unregisterBackCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeCompat {

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackAction action) {
        Objects.requireNonNull(action);
        BackCallbackAdapter callback = new BackCallbackAdapter(1, action);
        // Priority 1000000 puts this callback ahead of callbacks registered at lower priorities,
        // because the dispatcher invokes higher priorities first.
        BackDispatchers.dispatcherOf(dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = (OnBackInvokedCallback) callback;
        BackDispatchers.dispatcherOf(dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
