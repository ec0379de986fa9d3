package net.nortetra.cowspent.android.main;

import unnamed.SizeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * caseIndex 0 adds a project; any other value reopens the project stored under "selected_project".
 */
public final class BillsListAddProjectHandler implements Function0 {
    public final int caseIndex;
    public final BillsListViewActivity activity;

    public BillsListAddProjectHandler(BillsListViewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BillsListViewActivity billsListViewActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, c) -> billsListViewActivity.addProject((Continuation) c));
                return Unit.INSTANCE;
            }
            default: {
                long j = SizeUtils.defaultPreferences(billsListViewActivity.getApplicationContext())
                        .getLong("selected_project", 0L);
                // 0 means no project was stored, so nothing is launched.
                if (j != 0L) {
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (scope, c) -> NewBillTaskKt.openNewBill(billsListViewActivity, j, (Continuation) c));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
