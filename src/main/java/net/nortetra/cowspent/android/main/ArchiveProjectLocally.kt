/*
 * Marks a project as locally archived by passing only the archive timestamp to updateProject.
 */
package net.nortetra.cowspent.android.main

suspend fun BillsListViewActivity.archiveProjectLocally(projectId: Long, localArchivedTs: Long) {
    db.updateProject(projectId, null, null, null, null, null, null, null, null, localArchivedTs, null)
}
