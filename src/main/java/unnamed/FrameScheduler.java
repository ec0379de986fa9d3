/*
 * Schedules delayed work by a long j, either running a runnable or resuming a continuation.
 */
package unnamed;

public interface FrameScheduler {

    TimeoutHandle schedule(long j, Runnable runnable, ExecutionContext context);

    void dispatch(long j, SuspendedContinuation continuation);
}
