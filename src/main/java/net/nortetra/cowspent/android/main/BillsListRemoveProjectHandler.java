package net.nortetra.cowspent.android.main;

import net.nortetra.cowspent.model.DBProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs when a removal is confirmed, launching the removal of the captured project in the
 * activity's lifecycle scope.
 */
public final class BillsListRemoveProjectHandler implements Function0 {
    public final BillsListViewActivity activity;
    public final DBProject project;
    public final long projectId;

    public BillsListRemoveProjectHandler(BillsListViewActivity activity, DBProject project, long projectId) {
        this.activity = activity;
        this.project = project;
        this.projectId = projectId;
    }

    @Override
    public final Object invoke() {
        BillsListViewActivity billsListViewActivity = this.activity;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, c) -> RemoveProjectKt.removeProject(billsListViewActivity, this.project, this.projectId, (Continuation) c));
        return Unit.INSTANCE;
    }
}
