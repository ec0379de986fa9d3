/*
 * Bundles a dispatcher and a callback with a lock object, a TaskQueue backed by a 16-slot Task
 * array, and a scheduled flag that starts false.
 */
package unnamed;

public final class TaskQueueHolder {

    public final Dispatcher dispatcher;

    public final Callback callback;

    public final Object lock;

    public final TaskQueue queue;

    public boolean scheduled;

    public TaskQueueHolder(final Dispatcher dispatcher, final Callback callback) {
        this.lock = new Object();
        this.queue = new TaskQueue(new Task[16]);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
