/*
 * Loads all projects on the IO dispatcher, then picks the first project when no selection was
 * saved and syncs it if possible. In every case it finishes by handing the loaded projects to
 * updateProjectList.
 */
package net.nortetra.cowspent.android.main

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillsListViewActivity.restoreProjectSelection(prefs: SharedPreferences) {
    val loadedProjects = withContext(Dispatchers.IO) {
        db.getProjects()
    }

    // A missing key yields the default 0L, which the check below treats as nothing saved.
    val selectedProjectId = prefs.getLong("selected_project", 0L)

    // No project saved yet: fall back to the first one
    if (selectedProjectId == 0L && loadedProjects.isNotEmpty()) {
        val firstProjectId = loadedProjects[0].id
        selectProject(firstProjectId)
        refreshLists()
        if (db.config.isSyncPossible()) {
            db.config.syncListeners.let {
                // The check keeps repeated restores from registering the same listener twice.
                if (!it.contains(syncListener)) {
                    it.add(syncListener)
                }
            }
            synchronize(BillsListViewActivity.SyncTrigger.PROJECT_OPEN)
        }
    }

    updateProjectList(loadedProjects)
}
