/*
 * Opens the bill editor for an existing bill, passing the project id and project type id along
 * with the bill's identity.
 */
package net.nortetra.cowspent.android.main

import android.content.Intent
import net.nortetra.cowspent.android.bill_edit.EditBillActivity
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.GroupedBill
import unnamed.SizeUtils

internal suspend fun BillsListViewActivity.openBillEditor(bill: DBBill) {
    val sharedPref = SizeUtils.defaultPreferences(applicationContext)
    // Falls back to 0 when the preference is missing, and that value is still sent as projectId.
    val l = sharedPref.getLong("selected_project", 0L)

    val project = loadProjectForBill(l)
    val myIntent = Intent(applicationContext, EditBillActivity::class.java)
    val billIds: LongArray?
    if (bill is GroupedBill) {
        // A grouped bill sends the ids of its parts rather than its own id; parts 4 and 7 give [4,
        // 7].
        billIds = bill.bills.map { groupedPart -> groupedPart.id }.toLongArray()
        myIntent.putExtra("grouped_bill_ids", billIds)
    } else {
        myIntent.putExtra("billId", bill.id)
    }
    // Null when the project lookup returns null.
    myIntent.putExtra("projectType", project?.type?.id)
    myIntent.putExtra("projectId", l)
    this.editBillLauncher.launch(myIntent)
}
