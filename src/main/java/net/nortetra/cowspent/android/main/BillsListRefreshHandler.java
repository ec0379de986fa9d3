/*
 * Runs a caller-supplied action and then closes the drawer. caseIndex chooses the closing
 * function: closeDrawer3 for 0 and closeDrawer4 for any other value. The action is invoked
 * synchronously before the close call is handed to yi1.z with the given scope.
 */
package net.nortetra.cowspent.android.main;

import androidx.compose.material.ScaffoldState;
import unnamed.ActionCallback;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BillsListRefreshHandler implements ActionCallback {
    public final int caseIndex;
    public final Function0 action;
    public final CoroutineScope scope;
    public final ScaffoldState callback;

    public BillsListRefreshHandler(Function0 action, CoroutineScope scope, ScaffoldState callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in which close function they pass.
        switch (caseIndex) {
            case 0: {
                action.invoke();
                yi1.z(scope, null, null, (Function2) (s, c) -> BillsListScreenCloseDrawer3Kt.closeDrawer3(callback, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                yi1.z(scope, null, null, (Function2) (s, c) -> BillsListScreenCloseDrawer4Kt.closeDrawer4(callback, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
