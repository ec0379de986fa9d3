/*
 * Process-wide dispatcher, held in a static field, that hands every block to one TaskScheduler.
 * The scheduler is built from SchedulerConfig in the static initializer. Ordinary and yield
 * dispatch differ only in the flag value passed along, and closing is refused.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcher {

    public static final DefaultDispatcher instance;
    public TaskScheduler coroutineScheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleTimeout = SchedulerConfig.idleTimeout;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.coroutineScheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleTimeout, schedulerName);
        instance = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Passes 6 for ordinary dispatch. dispatchYield passes 2 to the same scheduler.
        TaskScheduler.dispatchTask(this.coroutineScheduler, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        TaskScheduler.dispatchTask(this.coroutineScheduler, block, 2);
    }

    @Override
    public final void close() {
        // The single static instance is shared by all callers, so closing it is rejected.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
