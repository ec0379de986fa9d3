/*
 * Opens the drawer when invoked. It passes openDrawer for the stored ScaffoldState to yi1.z with
 * the stored coroutine scope, then returns Unit.
 */
package net.nortetra.cowspent.android.main;

import androidx.compose.material.ScaffoldState;
import unnamed.ActionCallback;
import unnamed.yi1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillsListLaunchHandler implements ActionCallback {
    /**
     * The caller supplies the scope; the handler creates none of its own.
     */
    public final CoroutineScope scope;
    public final ScaffoldState callback;

    public BillsListLaunchHandler(CoroutineScope scope, ScaffoldState callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        yi1.z(this.scope, null, null, (Function2) (s, c) -> BillsListScreenOpenDrawerKt.openDrawer(this.callback, (kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
