/*
 * Fetches the project list off the main thread, publishes it to the drawer, then applies the given
 * selection.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillsListViewActivity.setupDrawerProjects(selectedProjectId: Long) {
    val projects = withContext(Dispatchers.Default) {
        db.getProjects()
    }
    viewModel.drawerProjects.value = projects
    applySelectedProject(selectedProjectId)
}
