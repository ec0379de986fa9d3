/*
 * Looks up one project by id on the IO dispatcher, and openBillEditor uses it for the type id.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject

internal suspend fun BillsListViewActivity.loadProjectForBill(pid: Long): DBProject? {
    return withContext(Dispatchers.IO) {
        db.getProject(pid)
    }
}
