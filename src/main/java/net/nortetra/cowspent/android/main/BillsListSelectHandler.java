/*
 * Handles a project id chosen from the drawer list, then closes the drawer through yi1.z with the
 * given scope. Case 0 clears the view model's selected id and passes the id to a Function1 target.
 * Any other index stores the id as the selected id and runs a Function0 target.
 */
package net.nortetra.cowspent.android.main;

import unnamed.BillsListViewModel;
import androidx.compose.material.ScaffoldState;
import unnamed.tt0;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BillsListSelectHandler implements tt0 {
    public final int caseIndex;
    public final BillsListViewModel state;
    /**
     * The expected type depends on caseIndex: Function1 for 0 and Function0 otherwise. A mismatch
     * throws ClassCastException in m.
     */
    public final Object target;
    public final CoroutineScope scope;
    public final ScaffoldState navigator;

    public BillsListSelectHandler(BillsListViewModel state, Object target, CoroutineScope scope, ScaffoldState navigator,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.target = target;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object m(Object obj) {
        switch (caseIndex) {
            case 0: {
                Function1 callback = (Function1) target;
                Long id = (Long) obj;
                // The selected id is cleared before the callback receives the id.
                state.setSelectedId(null);
                callback.invoke(id);
                yi1.z(scope, null, null, (Function2) (s, c) -> BillsListScreenCloseDrawer1Kt.closeDrawer1(navigator, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = (Function0) target;
                // The id is stored before action runs, so the new selection is already set when
                // the action starts.
                state.setSelectedId((Long) obj);
                action.invoke();
                yi1.z(scope, null, null, (Function2) (s, c) -> BillsListScreenCloseDrawer2Kt.closeDrawer2(navigator, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
