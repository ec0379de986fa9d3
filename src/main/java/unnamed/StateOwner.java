package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Exposes the current ResultState held by the implementer.
 * The state is its lifecycle, which the implementers give as getLifecycle(): a StateOwner is a
 * lifecycle owner under the name the decompiled code gives it (ComposeActivity is one).
 */
public interface StateOwner {
    Lifecycle getLifecycle();
}
