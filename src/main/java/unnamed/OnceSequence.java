/*
 * Wraps a sequence so that it can be iterated at most once: the first iterator call takes the
 * inner sequence out, and every later call reaches the failure path.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference delegate;

    public OnceSequence(Sequence sequence) {
        this.delegate = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so when threads call this at the same time only one
        // of them receives the inner sequence.
        Sequence sequence = (Sequence) this.delegate.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ResultKt.fail("This sequence can be consumed only once.");
        return null;
    }
}
