/*
 * Casts untyped dispatcher and callback handles to Android's back-navigation types. Callers can
 * find a view's dispatcher, wrap a Runnable as a callback, and register or unregister that
 * callback with a fixed priority value.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper
{

    public static void registerCallback(Object dispatcher, Object callback)
    {
        ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback)
    {
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
    }

    public static OnBackInvokedDispatcher getDispatcher(View view)
    {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable)
    {
        // A null runnable fails here with NullPointerException before any adapter is built.
        Objects.requireNonNull(runnable);
        return new CallbackAdapter(3, runnable);
    }
}
