package net.nortetra.cowspent.android.main;

import unnamed.BottomSheetController;
import unnamed.d23;
import unnamed.st0;
import unnamed.y80;
import unnamed.yi1;

/**
 * Launches one coroutine on the controller in the given scope and returns at once.
 */
public final class BillsListLaunchHandler implements st0 {
    public final y80 scope;
    public final BottomSheetController callback;

    public BillsListLaunchHandler(y80 scope, BottomSheetController callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        yi1.z(this.scope, null, null, new BillsListScreenKt$BillsListScreen$11$2$2$1$1(this.callback, null), 3);
        return d23.a;
    }
}
