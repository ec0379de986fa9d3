/*
 * Dispatches a chosen project menu entry for the bills list. invoke receives the project id and
 * the entry index, and each index either starts an activity, writes the id into the activity's
 * view model, or hands a suspending task to yi1.z with the activity's lifecycle scope. Editing
 * goes through activity.editProjectLauncher so the activity receives the result, while label
 * management uses a plain startActivity. Indexes outside 0 to 9 do nothing, and every path returns
 * Unit.
 */
package net.nortetra.cowspent.android.main;

import android.content.Intent;

import net.nortetra.cowspent.android.label.LabelManagementActivity;
import net.nortetra.cowspent.android.project.edit.EditProjectActivity;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.model.ProjectType;
import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.ComposableFunction2;
import unnamed.yi1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BillsListProjectActionHandler implements ComposableFunction2 {
    public final BillsListViewActivity activity;

    public BillsListProjectActionHandler(BillsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object projectIdValue, Object actionValue) {
        Long projectIdObject = (Long) projectIdValue;
        long projectId = projectIdObject;
        int action = (Integer) actionValue;
        BillsListViewActivity activity = this.activity;
        // The action is the index of the entry chosen in the project menu
        switch (action) {
            case 0: {
                // Zero stands for no project, so the edit screen is not opened for it.
                if (projectId == 0L) {
                    break;
                }
                Intent intent = new Intent(activity.getApplicationContext(), EditProjectActivity.class);
                intent.putExtra("projectId", projectId);
                activity.editProjectLauncher.launch(intent);
                break;
            }
            case 1: {
                CowspentDatabase db = activity.db;
                // A null project makes the type test fail, so it takes the removal path below,
                // which then stops on a zero id.
                DBProject project = db.getProject(projectId);
                // Cospend projects are archived instead of removed
                if ((project != null ? project.getType() : null) == ProjectType.COSPEND) {
                    if (projectId == 0L) {
                        break;
                    }
                    yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            (Function2) (scope, c) -> ArchiveProjectTaskKt.archiveProjectTask(activity, projectId, (Continuation) c), 3);
                    break;
                }
                // Non-Cospend projects go to onRemoveProjectClick, the same task that entry 9
                // runs.
                if (projectId == 0L) {
                    break;
                }
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> OnRemoveProjectClickKt.onRemoveProjectClick(activity, projectId, (Continuation) c), 3);
                break;
            }
            case 2: {
                if (projectId == 0L) {
                    break;
                }
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> OnManageMembersClickKt.onManageMembersClick(activity, projectId, (Continuation) c), 3);
                break;
            }
            case 3: {
                // This entry, like entries 6 and 8, passes the id on without the zero check used
                // by entries 0, 2, 7 and 9.
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> OnManageCurrenciesClickKt.onManageCurrenciesClick(activity, projectId, (Continuation) c), 3);
                break;
            }
            case 4:
                // This entry only records the id in the view model's statisticsProjectId state; no
                // task is started here.
                activity.getViewModel().statisticsProjectId.setValue(projectIdObject);
                break;
            case 5:
                // Likewise stores the id as pendingSettleProjectId without starting a task.
                activity.getViewModel().pendingSettleProjectId.setValue(projectIdObject);
                break;
            case 6: {
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> activity.shareProject(projectId, (Continuation) c), 3);
                break;
            }
            case 7: {
                if (projectId == 0L) {
                    break;
                }
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> activity.onExportProjectClick(projectId, (Continuation) c), 3);
                break;
            }
            case 8: {
                // The extra key must match the one LabelManagementActivity reads; if the id is
                // zero, that activity finishes at once.
                Intent intent = new Intent(activity, LabelManagementActivity.class);
                intent.putExtra("EXTRA_PROJECT_ID", projectId);
                activity.startActivity(intent);
                break;
            }
            case 9: {
                // Runs the same removal task as non-Cospend projects in entry 1, but with no type
                // check.
                if (projectId == 0L) {
                    break;
                }
                yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                        (Function2) (scope, c) -> OnRemoveProjectClickKt.onRemoveProjectClick(activity, projectId, (Continuation) c), 3);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
