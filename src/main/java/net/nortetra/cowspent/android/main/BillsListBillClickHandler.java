/*
 * Turns a tap on a bill into opening the bill editor: m casts its argument to DBBill and passes
 * openBillEditor, for that bill and the activity, to yi1.z with the activity's lifecycle scope.
 */
package net.nortetra.cowspent.android.main;

import net.nortetra.cowspent.model.DBBill;

import unnamed.tt0;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BillsListBillClickHandler implements tt0 {
    public final BillsListViewActivity activity;

    public BillsListBillClickHandler(BillsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object m(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a DBBill.
        DBBill dBBill = (DBBill) obj;
        BillsListViewActivity billsListViewActivity = this.activity;
        yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), null, null,
                (Function2) (scope, c) -> EditBillTaskKt.openBillEditor(billsListViewActivity, dBBill, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
