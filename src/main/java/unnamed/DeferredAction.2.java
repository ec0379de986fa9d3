package unnamed;

import java.io.Serializable;

import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.model.DBMember;

// The library branch of DeferredAction (mode 0: a cache's key eviction under its lock), moved out
// of DeferredAction.java, which keeps the app's modes (a member's state in the bill editor, the
// selection of account projects). It names classes that no served package has, so this file stays
// out of the build.
/**
 * Mode picks the branch in invoke: 0 evicts a cache key, 1 updates a member's state, any other
 * value adds or removes an account project.
 */
public final class DeferredAction implements ActionCallback {
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final boolean flag;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // With flag false nothing is removed, and Unit is still returned.
                boolean evicted = flag;
                // target must be a ValueHolder whose content is a LockedStore, and payload must be
                // the String key.
                LockedStore store = (LockedStore) ((ValueHolder) target).content;
                String key = (String) payload;
                if (evicted) {
                    // Removal holds the store's lock so it cannot interleave with other access to
                    // entries.
                    synchronized (store.lock) {
                        // An absent key leaves the entries as they were.
                        CacheEntry bucket = (CacheEntry) store.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * payload and target must match the types the chosen mode casts them to, or invoke throws
     * ClassCastException.
     */
    public DeferredAction(boolean remove, Object mainOwner, Serializable obj, int modeIn) {
        mode = modeIn;
        flag = remove;
        target = mainOwner;
        payload = obj;
    }
}
