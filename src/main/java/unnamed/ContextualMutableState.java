/*
 * Lets one object act as both a MutableState and a CoroutineScope. Value reads and writes go
 * straight to the wrapped state, and the coroutine context returned is the one given at
 * construction.
 */
package unnamed;

public final class ContextualMutableState implements MutableState, CoroutineScope {
    public final MutableState state;
    public final CoroutineContext context;

    public ContextualMutableState(MutableState state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
