/*
 * Joins two consumers into one that passes each value to the first, then the second, and returns
 * Unit. Both kinds behave identically.
 */
package unnamed;

public final class PairedCallback implements Consumer {

    public final int kind;

    public final Consumer first;

    public final Consumer second;

    public PairedCallback(Consumer consumer, Consumer consumer2, int i) {
        this.kind = i;
        this.first = consumer;
        this.second = consumer2;
    }

    @Override
    public final Object accept(Object t) {
        switch (this.kind) {
            case 0:
                // If the first consumer throws, the second is never called.
                this.first.accept(t);
                this.second.accept(t);
                return Unit.INSTANCE;
            default:
                this.first.accept(t);
                this.second.accept(t);
                return Unit.INSTANCE;
        }
    }
}
