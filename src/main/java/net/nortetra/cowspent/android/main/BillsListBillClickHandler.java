package net.nortetra.cowspent.android.main;

import net.nortetra.cowspent.model.DBBill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Opens a tapped bill by launching the work in the activity's lifecycle scope, so it stops when
 * the activity is destroyed.
 */
public final class BillsListBillClickHandler implements Function1 {
    public final BillsListViewActivity activity;

    public BillsListBillClickHandler(BillsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        DBBill dBBill = (DBBill) obj;
        BillsListViewActivity billsListViewActivity = this.activity;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, c) -> EditBillTaskKt.openBillEditor(billsListViewActivity, dBBill, (Continuation) c));
        return Unit.INSTANCE;
    }
}
