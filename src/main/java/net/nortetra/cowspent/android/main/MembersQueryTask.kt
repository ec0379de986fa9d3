/*
 * Queries a project's members that are activated and whose STATE is not 3, sorted by name, off the
 * main thread.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillsListViewActivity.membersOf(selectedProjectId: Long) =
    withContext(Dispatchers.IO) {
        db.queryMembers(
            "PROJECTID = ? AND ACTIVATED = 1 AND STATE != ?",
            arrayOf(selectedProjectId.toString(), "3"),
            "NAME ASC"
        )
    }
