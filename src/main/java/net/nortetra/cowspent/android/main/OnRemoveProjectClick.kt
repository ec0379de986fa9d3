package net.nortetra.cowspent.android.main

import android.database.DatabaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R

/**
 * Handles the click on "remove project".
 * Checks for unsynced bills and shows a confirmation dialog whose
 * handler takes care of the removal.
 *
 * @param projectId The ID of the project to remove.
 */
internal suspend fun BillsListViewActivity.onRemoveProjectClick(projectId: Long) {
    // The project and the unsynced count are read together off the main thread; a missing project
    // yields null and ends the click.
    val result = withContext(Dispatchers.IO) {
        // fetch project locally
        val proj = this@onRemoveProjectClick.db.getProject(projectId) ?: return@withContext null

        // count unsynced bills locally
        val nbEdited = DatabaseUtils.queryNumEntries(
            this@onRemoveProjectClick.db.readableDatabase,
            "BILLS",
            "PROJECTID = ? AND STATE != ?",
            arrayOf(projectId.toString(), "0"),
        ).toInt()

        proj to nbEdited
    } ?: return

    val (proj, nbEdited) = result
    val sb = StringBuilder()

    // Local projects get no removal text, so the message may hold only the unsynced warning or
    // nothing at all.
    if (!proj.isLocal) {
        sb.append(getString(R.string.dialog_confirm_remove_project_msg))
    }

    if (nbEdited > 0) {
        if (sb.isNotEmpty()) {
            sb.append("\n\n")
        }
        sb.append(
            this.resources.getQuantityString(R.plurals.warning_unsynced_bills, nbEdited, nbEdited),
        )
    }

    // An empty text becomes null so the dialog is shown with no message.
    val msg = sb.toString().ifEmpty { null }

    viewModel.showDialog(
        getString(R.string.title_confirm),
        msg,
        null,
        getString(R.string.simple_yes),
        getString(R.string.simple_no),
        BillsListRemoveProjectHandler(this, proj, projectId),
    )
}
