/*
 * One callback class serves two actions on the bills list activity, chosen by the caseIndex fixed
 * at construction. Case 0 passes activity.addProject to yi1.z with the activity's lifecycle scope.
 * Any other index opens a new bill for the project stored under the "selected_project" preference.
 * Both paths return Unit to fit the ActionCallback shape.
 */
package net.nortetra.cowspent.android.main;

import unnamed.ActionCallback;
import unnamed.SizeUtils;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BillsListAddProjectHandler implements ActionCallback {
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
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), null, null,
                        (Function2) (scope, c) -> billsListViewActivity.addProject((Continuation) c), 3);
                return Unit.INSTANCE;
            }
            default: {
                // The selected project is read from default preferences when the callback fires
                // rather than at construction, so it reflects the latest stored selection.
                long j = SizeUtils.defaultPreferences(billsListViewActivity.getApplicationContext())
                        .getLong("selected_project", 0L);
                // Zero means no project is selected, and then nothing is started.
                if (j != 0L) {
                    yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), null, null,
                            (Function2) (scope, c) -> NewBillTaskKt.openNewBill(billsListViewActivity, j, (Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
