/*
 * Toggles a project's archived state: it writes the new local timestamp on the IO dispatcher and
 * sends the update for projects that are not shared. It then reloads the bill and project lists
 * and shows a message that names the action taken.
 */
package net.nortetra.cowspent.android.main

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.main.BillsListViewActivity.Companion.TAG
import unnamed.SizeUtils

internal suspend fun BillsListViewActivity.archiveProjectTask(projectId: Long) {
    // If the lookup returns null, the function returns before any write, refresh or message.
    val project = withContext(Dispatchers.IO) { db.getProject(projectId) } ?: return
    val shouldArchive = !project.isArchived
    // Stored locally as 0 when unarchiving; the project update gets -1 instead.
    val localArchivedAt = if (shouldArchive) System.currentTimeMillis() / 1000 else 0L
    val archivedAt = if (shouldArchive) localArchivedAt else -1L
    withContext(Dispatchers.IO) { db.updateProject(projectId, localArchivedTs = localArchivedAt) }
    // The second update runs only for non-shared projects, and its callback only writes an error
    // log.
    if (!project.isShared) {
        db.projects.update(
            projectId,
            archivedTs = archivedAt,
            callback = {
                Log.e(TAG, "Failed to archive project remote side")
            }
        )
    }
    // The refreshes run after the local write has finished, so the lists see the new state.
    refreshBills()
    refreshProjects()
    SizeUtils.showMessage(this, this.getString(if (shouldArchive) R.string.action_archive else R.string.action_unarchive))
}
