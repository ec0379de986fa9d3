/*
 * Reports whether the project list is empty, reading it on the IO dispatcher.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillsListViewActivity.hasNoProjects(): Boolean {
    return withContext(Dispatchers.IO) { this@hasNoProjects.db.getProjects().isEmpty() }
}
