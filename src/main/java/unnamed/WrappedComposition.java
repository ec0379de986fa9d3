/*
 * Links a composition controller to an AndroidComposeView and to a lifecycle it observes. An
 * ON_DESTROY event disposes it. An ON_CREATE event, while not yet disposed, hands the stored
 * content to the view to compose once the view reports it is ready. Disposal clears the view tag,
 * detaches the observer and cancels the owner state's scope only once. Release on the wrapped
 * controller runs on every dispose call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle$Event;

import net.nortetra.cowspent.R;

public final class WrappedComposition implements ManagedComposition, LifecycleEventListener {
    public final AndroidComposeView owner;
    public final CompositionController original;
    public boolean disposed;
    public ObservableLifecycle registration;
    /**
     * Content applied on ON_CREATE. It starts as the empty composable.
     */
    public androidx.compose.runtime.internal.a content;

    public WrappedComposition(AndroidComposeView androidComposeView, CompositionController compositionController) {
        this.owner = androidComposeView;
        this.original = compositionController;
        this.content = ComposableSingletons.emptyContent;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // Clearing the tag removes the view's link back to this composition.
            this.owner.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservableLifecycle lifecycle = this.registration;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.registration = null;
            // The owner state's scope is cancelled and then cleared, so that work is stopped and
            // no longer reachable from the view.
            ViewOwnerState ownerState = this.owner.c0;
            if (ownerState != null) {
                ownerState.scope.cancel();
            }
            this.owner.c0 = null;
        }
        this.original.release();
    }

    public final void setContentWhenReady(TwoArgFunction contentFunction) {
        PairedLambda callback = new PairedLambda(24, this, (androidx.compose.runtime.internal.a) contentFunction);
        // The content is not composed right away. The view runs the callback once it is ready for
        // composition.
        owner.setOnReadyForComposition(callback);
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource source, Lifecycle$Event event) {
        if (event == Lifecycle$Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle$Event.ON_CREATE && !this.disposed) {
            setContentWhenReady(this.content);
        }
    }

}
