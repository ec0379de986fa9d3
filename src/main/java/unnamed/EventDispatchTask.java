/*
 * Runnable that passes its one stored event to the target's dispatch method when run; branch 0 and
 * every other value make the same call, so branch does not change the outcome.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final int branch;
    public final EventTarget target;
    public final Event event;

    public EventDispatchTask(EventTarget target, Event event, int branch) {
        this.branch = branch;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        final var branch = this.branch;
        final var ev = this.event;
        final var t = this.target;
        switch (branch) {
          case 0: {
            t.dispatch(ev);
            break;
          }
          default: {
            t.dispatch(ev);
            break;
          }
       }
    }
}
