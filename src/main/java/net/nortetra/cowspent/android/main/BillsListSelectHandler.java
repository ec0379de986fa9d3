package net.nortetra.cowspent.android.main;

import unnamed.BillsListViewModel;
import unnamed.BottomSheetController;
import unnamed.DeferredAction;
import unnamed.d23;
import unnamed.tt0;
import unnamed.y80;
import unnamed.yi1;

/**
 * One class serves two callbacks; caseIndex picks which, and any value other than 0 takes the
 * second branch.
 */
public final class BillsListSelectHandler implements tt0 {
    public final int caseIndex;
    public final BillsListViewModel state;
    public final Object target;
    public final y80 scope;
    public final BottomSheetController navigator;

    public BillsListSelectHandler(BillsListViewModel state, Object target, y80 scope, BottomSheetController navigator,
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
            // Clears the selection before passing the id on to the callback, then launches the
            // navigator coroutine in the given scope.
            case 0: {
                tt0 callback = (tt0) target;
                Long id = (Long) obj;
                state.setSelectedId(null);
                callback.m(id);
                yi1.z(scope, null, null, new BillsListScreenKt$BillsListScreen$13$1$1$1(navigator, null), 3);
                return d23.a;
            }
            // Stores the chosen id as the selection before running the action, so the action can
            // read it.
            default: {
                DeferredAction action = (DeferredAction) target;
                state.setSelectedId((Long) obj);
                action.run();
                yi1.z(scope, null, null, new BillsListScreenKt$BillsListScreen$13$3$1$1(navigator, null), 3);
                return d23.a;
            }
        }
    }
}
