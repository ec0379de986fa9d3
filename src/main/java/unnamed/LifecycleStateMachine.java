package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

/**
 * Tracks the lifecycle state around delivery of each event to a single observer.
 */
public final class LifecycleStateMachine {
    public Lifecycle$State currentState;
    public StateObserver observer;

    public final void handleEvent(StateOwner owner, Lifecycle$Event event) {
        var nextState = event.getTargetState();
        var previous = this.currentState;
        // while the observer runs, the state is the lower of the old and the target state
        this.currentState = nextState.compareTo(previous) < 0 ? nextState : previous;
        this.observer.onEvent(owner, event);
        this.currentState = nextState;
    }
}
