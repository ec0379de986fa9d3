package net.nortetra.cowspent.android.main;

import unnamed.BottomSheetController;
import unnamed.d23;
import unnamed.st0;
import unnamed.y80;
import unnamed.yi1;

/**
 * Runs the given action, then launches a coroutine on the controller; caseIndex picks which of two
 * coroutines, any non-zero value taking the second.
 */
public final class BillsListRefreshHandler implements st0 {
    public final int caseIndex;
    public final st0 action;
    public final y80 scope;
    public final BottomSheetController callback;

    public BillsListRefreshHandler(st0 action, y80 scope, BottomSheetController callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0: {
                action.a();
                yi1.z(scope, null, null, new BillsListScreenKt$BillsListScreen$13$4$1$1(callback, null), 3);
                return d23.a;
            }
            default: {
                action.a();
                yi1.z(scope, null, null, new BillsListScreenKt$BillsListScreen$13$5$1$1(callback, null), 3);
                return d23.a;
            }
        }
    }
}
