package unnamed;

/**
 * Leaves ga2 values as they are and wraps any other value together with the
 * negated value of the source.
 */
public final class OffsetAdjuster {

    public final qk1 source;

    public OffsetAdjuster(qk1 source) {
        this.source = source;
    }

    public j80 adjust(j80 randomInWindow) {
        if (randomInWindow instanceof ga2) {
            return randomInWindow;
        }
        // Example: when source.f() returns 5, the value is wrapped with -5.
        return new z3(-source.f(), randomInWindow);
    }
}
