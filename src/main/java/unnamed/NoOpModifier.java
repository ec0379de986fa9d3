/*
 * The singleton empty Modifier. Folding returns the initial value, all is true for any predicate,
 * and then returns the other modifier, so this one drops out of any chain.
 */
package unnamed;

/**
 * An empty, no-op [Modifier].
 */
public final class NoOpModifier implements Modifier {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public Object b(ComposableFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Consumer predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
