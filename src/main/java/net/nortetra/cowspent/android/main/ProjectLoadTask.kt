/*
 * Looks up the selected project on the IO dispatcher for openNewBill, which sends a null type id
 * when none is found.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject

internal suspend fun BillsListViewActivity.loadProjectSelection(selectedProjectId: Long): DBProject? {
    return withContext(Dispatchers.IO) {
        db.getProject(selectedProjectId)
    }
}
