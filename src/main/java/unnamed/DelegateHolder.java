/*
 * Holds one Delegate in a final field, exposed as a DelegateContainer.
 */
package unnamed;

public final class DelegateHolder implements DelegateContainer {

    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
