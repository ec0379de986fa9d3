/*
 * Starts the removal of one project: invoke passes removeProject, with the project object and id
 * captured at construction, to yi1.z with the activity's lifecycle scope.
 */
package net.nortetra.cowspent.android.main;

import net.nortetra.cowspent.model.DBProject;

import unnamed.ActionCallback;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BillsListRemoveProjectHandler implements ActionCallback {
    public final BillsListViewActivity activity;
    /**
     * Both project and projectId are fixed when the handler is built, so a later selection change
     * does not alter which project is removed.
     */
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
        yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billsListViewActivity), null, null,
                (Function2) (scope, c) -> RemoveProjectKt.removeProject(billsListViewActivity, this.project, this.projectId, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
