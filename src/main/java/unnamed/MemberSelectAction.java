/*
 * Zero-argument callback bound to one BillEditState; the mode fixed at construction picks what
 * invoke does, and every call returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.nortetra.cowspent.model.DBMember;

/**
 * Mode 0 closes the dialog. Mode 1 marks every member as not owing. Any other mode marks every
 * member as owing.
 */
public final class MemberSelectAction implements Function0<Object> {
    public final int mode;
    public final BillEditState viewModel;

    public MemberSelectAction(BillEditState viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BillEditState viewModel = this.viewModel;
        switch (mode) {
            case 0:
                // Only clears the dialog state; member selections are left untouched.
                viewModel.dialog.setValue(null);
                break;
            case 1:
                Iterator it = ((List) viewModel.getMembers()).iterator();
                while (it.hasNext()) {
                    DBMember member = (DBMember) it.next();
                    // put overwrites each member's existing entry, so after the loop every listed
                    // member maps to false; ids absent from getMembers keep whatever they held.
                    viewModel.selectedOwers.put(member.getId(), false);
                }
                // refresh runs once, after all entries are written, not once per member.
                viewModel.refresh();
                break;
            default:
                Iterator it2 = ((List) viewModel.getMembers()).iterator();
                while (it2.hasNext()) {
                    DBMember member2 = (DBMember) it2.next();
                    viewModel.selectedOwers.put(member2.getId(), true);
                }
                viewModel.refresh();
                break;
        }
        return result;
    }
}
