/*
 * An abstract StateOwner whose subclasses share one static lazily built value.
 */
package unnamed;

public abstract class BaseViewModel implements StateOwner {
    public static final LazyValue lazyState = Lazies.lazyOf(new StateFactory(0));
}
