/*
 * Function0 callback that starts EditBillActivity's deletion coroutine on the activity's lifecycle
 * scope, so the work is cancelled if the activity is destroyed first; it returns Unit.
 */
package net.nortetra.cowspent.android.bill_edit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BuildersKt;

public final class DeleteBillAction implements Function0<Object> {
    public final EditBillActivity activity;

    public DeleteBillAction(EditBillActivity editBillActivity) {
        this.activity = editBillActivity;
    }

    @Override
    public final Object invoke() {
        int i = EditBillActivity.$stable;
        EditBillActivity editBillActivity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editBillActivity), null, null, editBillActivity.deletion(), 3);
        return Unit.INSTANCE;
    }
}
