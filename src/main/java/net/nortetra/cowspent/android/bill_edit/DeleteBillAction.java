package net.nortetra.cowspent.android.bill_edit;

import unnamed.ActionCallback;
import unnamed.BuildersKt;
import unnamed.Unit;

public final class DeleteBillAction implements ActionCallback {
    public final EditBillActivity activity;

    public DeleteBillAction(EditBillActivity editBillActivity) {
        this.activity = editBillActivity;
    }

    @Override
    public final Object run() {
        int i = EditBillActivity.$stable;
        EditBillActivity editBillActivity = this.activity;
        // The delete runs on the activity's lifecycle scope and is cancelled if the activity is
        // destroyed.
        BuildersKt.launch(androidx.lifecycle.a.a(editBillActivity), null, null, new EditBillActivity$deleteBillAsked$1$1(editBillActivity, null), 3);
        return Unit.INSTANCE;
    }
}
