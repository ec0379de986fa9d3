/*
 * Handles results returned from screens launched by the bills list activity, choosing a branch by
 * the mode given at construction. Mode 0 takes a project id from the result, selects it on the
 * activity, starts a project task in the activity's lifecycle scope, then refreshes the lists. Any
 * other mode duplicates the returned bill into the project id kept in default preferences. Both
 * branches act only on a RESULT_OK result that carries data.
 */
package net.nortetra.cowspent.android.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.SizeUtils

class BillsListResultCallback (private val mode: Int, private val activity: BillsListViewActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {//add project
                val data: Intent? = result.data
                if (result.resultCode == RESULT_OK && data != null) {
                    var retProjectId: Long
                    // A missing extra reads as 0, so the created-project id wins and the
                    // added-project id is read only when the created one is absent.
                    retProjectId = data.getLongExtra("net.nortetra.cowspent.created_project", 0)
                    if (retProjectId == 0L) {
                        retProjectId = data.getLongExtra("net.nortetra.cowspent.added_project", 0)
                    }
                    if(retProjectId != 0L) {
                        // => Select the new project !
                        activity.viewModel.setSelectedId(null)
                        activity.selectProject(retProjectId)
                        Log.d(
                            "BillsListViewActivity",
                            "CREATED project id: $retProjectId"
                        )
                        // Work launched in lifecycleScope is cancelled if the activity is
                        // destroyed first.
                        activity.lifecycleScope.launch {
                            BillsListViewActivityAddProjectTask(activity, retProjectId)
                        }
                    }
                }
                // Runs for every mode-0 result, including cancelled ones or ones with no project
                // id.
                activity.refreshLists()
            }
            else -> {// duplicate bill
                val data: Intent? = result.data
                if (result.resultCode == RESULT_OK && data != null) {
                    val billId = data.getLongExtra("net.nortetra.cowspent.bill_to_duplicate", 0L)
                    if(billId != 0L) {
                        val currentProject = SizeUtils.defaultPreferences(activity.applicationContext).getLong(
                            "selected_project", 0)
                        // A stored value of 0 means no project is selected, so no duplication is
                        // attempted.
                        if(currentProject != 0L) {
                            activity.lifecycleScope.launch {
                                activity.runDuplicateBill(currentProject, billId)
                            }
                        }
                    }
                }
            }
        }

    }
}
