/*
 * Holds one shared lifecycle owner and counts resumed activities against it. The first resume ever
 * moves the registry through ON_RESUME and clears firstResume. After that, a rise in the count
 * from 0 to 1 removes delayedPauseRunnable from handler instead of dispatching again.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle$Event;

public final class ForegroundTracker implements StateOwner {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public final IndexedRunnable delayedPauseRunnable;
    public final IndexedTask initializationRunnable;
    public Handler handler;
    public boolean firstResume = true;
    public boolean firstStart = true;
    public int startedCounter = 0;
    public int resumedCounter = 0;
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this, true);

    public ForegroundTracker() {
        this.delayedPauseRunnable = new IndexedRunnable(22, this);
        this.initializationRunnable = new IndexedTask(11, this);
    }

    public final void activityResumed() {
        int i = this.resumedCounter + 1;
        this.resumedCounter = i;
        if (i == 1) {
            if (this.firstResume) {
                this.registry.handleEvent(Lifecycle$Event.ON_RESUME);
                this.firstResume = false;
            } else {
                // handler starts null and must be assigned before any resume after the first,
                // since it is dereferenced here.
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleStateRegistry getLifecycle() {
        return this.registry;
    }
}
