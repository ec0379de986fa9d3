package unnamed;

import java.util.concurrent.Executor;

/**
 * Each submitted command is wrapped in a task that also holds the wrapper, so ordering is handled
 * by that task rather than this class.
 */
public final class SerialExecutor implements Executor {
    
    /** The executor wrapper whose executor runs the tasks. */
    public final ExecutorWrapper delegate;
    
    /**
     * Constructs a SerialExecutor with the specified delegate executor wrapper.
     * @param delegate The executor wrapper used to execute tasks.
     */
    public SerialExecutor(final ExecutorWrapper delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Hands the given task, wrapped together with the delegate, to the delegate's executor.
     * @param command The task to execute.
     */
    @Override
    public final void execute(final Runnable command) {
        // Mode 4 picks the task's behaviour; the command is not run directly on the calling
        // thread.
        delegate.executor.execute(new ExecutorTask(4, delegate, command));
    }
    
}
