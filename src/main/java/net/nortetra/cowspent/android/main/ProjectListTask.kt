/*
 * Loads the project list on the IO dispatcher and returns it to the suspended caller.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject

internal suspend fun BillsListViewActivity.loadProjectList(): List<DBProject> {
    return withContext(Dispatchers.IO) {
        this@loadProjectList.db.getProjects()
    }
}
