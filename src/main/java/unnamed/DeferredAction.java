package unnamed;

import java.io.Serializable;

import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.model.DBMember;

/**
 * Mode picks the branch in invoke: 0 evicts a cache key, 1 updates a member's state, any other
 * value adds or removes an account project.
 */
public final class DeferredAction implements ActionCallback {
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final boolean flag;

    public DeferredAction(MemberViewModel vm, DBMember member, boolean deleting) {
        mode = 1;
        target = vm;
        payload = member;
        flag = deleting;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                boolean evicted = flag;
                LockedStore store = (LockedStore) ((ValueHolder) target).content;
                String key = (String) payload;
                if (evicted) {
                    // Removal holds the store's lock so it cannot interleave with other access to
                    // entries.
                    synchronized (store.lock) {
                        CacheEntry bucket = (CacheEntry) store.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((MemberViewModel) target).setMemberState(((DBMember) payload).getId(), !flag);
                return Unit.INSTANCE;
            }
            default: {
                boolean remove = flag;
                AccountProjectSet set = (AccountProjectSet) target;
                DBAccountProject ap = (DBAccountProject) payload;
                if (remove) {
                    set.remove(ap);
                } else {
                    set.add(ap);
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
