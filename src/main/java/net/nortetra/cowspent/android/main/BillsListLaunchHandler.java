package net.nortetra.cowspent.android.main;

import androidx.compose.material.ScaffoldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches one coroutine on the controller in the given scope and returns at once.
 */
public final class BillsListLaunchHandler implements Function0 {
    public final CoroutineScope scope;
    public final ScaffoldState callback;

    public BillsListLaunchHandler(CoroutineScope scope, ScaffoldState callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> BillsListScreenOpenDrawerKt.openDrawer(this.callback, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
