/*
 * A ListenableFuture that delegates its listeners, results and state to an inner
 * ResolvableFutureDelegate while holding the completer only weakly. A successful cancel clears the
 * completer's fields a and b and calls c.j(null), if the completer has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakReferencedFuture implements ListenableFuture {
    public final WeakReference ownerRef;
    public final ResolvableFutureDelegate innerFuture = new ResolvableFutureDelegate(this);

    public WeakReferencedFuture(androidx.concurrent.futures.b completer) {
        // Because the reference is weak, the completer can be collected. After that, cancel skips
        // the cleanup.
        ownerRef = new WeakReference(completer);
    }

    @Override // unnamed.ListenableFuture
    public void addListener(Runnable runnable, Executor executor) {
        innerFuture.addListener(runnable, executor);
    }

    public boolean setException(Throwable th) {
        return innerFuture.setException(th);
    }

    @Override
    public boolean cancel(boolean z) {
        // The completer is taken from the weak reference before cancelling, which keeps it
        // strongly reachable for the cleanup below.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) ownerRef.get();
        boolean cancel = innerFuture.cancel(z);
        // Cleanup runs only when the inner cancel succeeds, so cancelling a future that is already
        // done leaves the completer untouched.
        if (cancel && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.j(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public Object get() {
        return innerFuture.get();
    }

    public boolean isCancelled() {
        // Reads the inner value field directly and reports true only when it holds a
        // FutureCancellation.
        return innerFuture.value instanceof FutureCancellation;
    }

    public boolean isDone() {
        return innerFuture.isDone();
    }

    public String toString() {
        return innerFuture.toString();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return innerFuture.get(j, timeUnit);
    }
}
