/*
 * A Job whose childCancelled returns false for every cause without cancelling itself.
 */
package unnamed;

public final class NonCancellableChild extends JobImpl {
    public NonCancellableChild(Job job) {
        super(job);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
