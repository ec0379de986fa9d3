package unnamed;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.model.DBMember;

/**
 * Mode picks the branch in invoke: 1 updates a member's state in the bill editor, any other value
 * adds an account project to a selection or removes it from it. Mode 0, a library's cache
 * eviction, is in DeferredAction.2.java, out of the build.
 */
public final class DeferredAction implements ActionCallback {
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final boolean flag;

    public DeferredAction(BillEditState vm, DBMember member, boolean deleting) {
        mode = 1;
        target = vm;
        payload = member;
        flag = deleting;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 1: {
                ((BillEditState) target).setMemberState(((DBMember) payload).getId(), !flag);
                return Unit.INSTANCE;
            }
            default: {
                boolean remove = flag;
                List set = (List) target;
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
