/*
 * Shows an error dialog that names the project and the sync error, after loading the project off
 * the main thread.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import unnamed.DialogIcons.error as errorIcon

suspend fun BillsListViewActivity.showSyncErrorDialog(projectId: Long, errorMessage: String) {
    // If the project no longer exists, no dialog appears.
    val project = withContext(Dispatchers.IO) { db.getProject(projectId) } ?: return
    viewModel.showDialog(
        getString(R.string.dialog_sync_error_title),
        getString(R.string.dialog_sync_error_msg, project.name, errorMessage),
        errorIcon(),
        getString(R.string.simple_close)
    )
}
