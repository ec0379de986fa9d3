/*
 * Fetches every stored project from the database on the IO dispatcher, suspending the calling
 * coroutine.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject

suspend fun BillsListViewActivity.loadProjects(): List<DBProject> =
    withContext(Dispatchers.IO) {
        db.getProjects()
    }
