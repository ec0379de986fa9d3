/*
 * Holds an int count that release() decrements atomically through a field updater, returning the
 * new value; toString prints the current count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ReferenceCounter {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ReferenceCounter.class, "a");
    // looked up by name by UPDATER
    public volatile int a;

    public final int release() {
        return UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
