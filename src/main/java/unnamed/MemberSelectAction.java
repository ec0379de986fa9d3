package unnamed;

import java.util.Iterator;
import java.util.List;

import net.nortetra.cowspent.model.DBMember;

/**
 * Mode 0 clears the selected member. Mode 1 marks every member unselected. Any other mode marks
 * every member selected.
 */
public final class MemberSelectAction implements ActionCallback {
    public final int mode;
    public final MemberViewModel viewModel;

    public MemberSelectAction(MemberViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        MemberViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.selectedMember.setValue(null);
                break;
            case 1:
                Iterator it = ((List) viewModel.getMembers()).iterator();
                while (it.hasNext()) {
                    DBMember member = (DBMember) it.next();
                    viewModel.selections.put(member.getId(), false);
                }
                // Refresh runs once, after every id has been written, so it sees the whole batch.
                viewModel.refresh();
                break;
            default:
                Iterator it2 = ((List) viewModel.getMembers()).iterator();
                while (it2.hasNext()) {
                    DBMember member2 = (DBMember) it2.next();
                    viewModel.selections.put(member2.getId(), true);
                }
                viewModel.refresh();
                break;
        }
        return result;
    }
}
