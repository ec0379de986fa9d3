/*
 * Starts the bill editor for a new bill in the given project, or shows an error and stops when no
 * members qualify.
 */
package net.nortetra.cowspent.android.main

import android.content.Intent
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.bill_edit.EditBillActivity
import unnamed.SizeUtils

internal suspend fun BillsListViewActivity.openNewBill(selectedProjectId: Long) {
    // Uses the activated-member query, so a project whose members are all deactivated also counts
    // as having none.
    if (membersOf(selectedProjectId).isEmpty()) {
        SizeUtils.showMessage(this, this.getString(R.string.error_no_members))
        return
    }
    val project = loadProjectSelection(selectedProjectId)
    val myIntent = Intent(applicationContext, EditBillActivity::class.java)

    myIntent.putExtra("projectId", selectedProjectId)
    val projectType = project?.type
    // Null when the project lookup returns null.
    myIntent.putExtra("projectType", projectType?.id)
    this.newBillLauncher.launch(myIntent)
}
