/*
 * A coroutine scope whose childCancelled treats a ChildCancelledException from a child as handled
 * without cancelling itself. Any other cause goes to cancelImpl.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class FilteringChildJob extends ScopeCoroutine {
    public FilteringChildJob(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl(th);
    }
}
