/*
 * Holds a StateValue, a fresh DefaultStateValue for each holder.
 */
package unnamed;

public final class StateHolder extends StateHolderBase {
    public final StateValue state;

    public StateHolder() {
        super();
        this.state = new DefaultStateValue();
    }
}
