/*
 * Opens the bill editor to duplicate an existing bill, but only after confirming on the IO
 * dispatcher that the project has members. If it has none, it shows an error and stops.
 */
package net.nortetra.cowspent.android.main

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.bill_edit.EditBillActivity
import unnamed.SizeUtils.showMessage

suspend fun BillsListViewActivity.runDuplicateBill(
    selectedProjectId: Long,
    billId: Long
) {
    val members = withContext(Dispatchers.IO) {
        membersOf(selectedProjectId)
    }
    if (members.isEmpty()) {
        showMessage(this, getString(R.string.error_no_members))
        return
    }

    val projectType = withContext(Dispatchers.IO) {
        // Null when the project is missing or has no type, yet the extra is still put.
        db.getProject(selectedProjectId)?.type?.id
    }
    val intent = Intent(applicationContext, EditBillActivity::class.java)
        .putExtra("projectId", selectedProjectId)
        .putExtra("projectType", projectType)
        .putExtra("billToDuplicate", billId)
    editBillLauncher.launch(intent)
}
