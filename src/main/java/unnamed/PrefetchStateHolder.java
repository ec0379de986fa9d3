/*
 * Holds bookkeeping for nested prefetching: the owner, the states with one queue slot each,
 * counters and a done flag; an empty state list is reported, not refused.
 */
package unnamed;

import java.util.List;

public final class PrefetchStateHolder {
    public final PrefetchOwner controller;
    public int pendingCount;
    public boolean prefetchDone;
    public final List states;
    public final List[] statePrefetchQueues;
    public int completedCount;

    public PrefetchStateHolder(PrefetchOwner controller, List states) {
        this.controller = controller;
        this.states = states;
        this.statePrefetchQueues = new List[states.size()];
        if (states.isEmpty()) {
            Diagnostics.report("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
