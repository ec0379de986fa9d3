/*
 * Deletes a project locally on the IO dispatcher, records a derived account entry in preferences
 * when its server URL ends in the cospend path, clears its sync timestamp and selects another
 * project. It then resets, refreshes, synchronizes and notifies the user.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.DatabaseConfig
import unnamed.SizeUtils

/**
 * Removes a project from the local database.
 * Called after confirmation from the removal dialog.
 */
internal suspend fun BillsListViewActivity.removeProject(proj: DBProject, projectId: Long) {
    // remove project details from cowspent db
    withContext(Dispatchers.IO) {
        db.deleteProject(projectId)

        val context = applicationContext
        // Trailing slashes are stripped first, so "base/index.php/apps/cospend//" matches the
        // suffix and yields url "base". A null URL becomes empty and matches nothing.
        val cleanUrl = (proj.serverUrl ?: "").replace(Regex("/+$"), "")
        val suffix = "/index.php/apps/cospend"
        val url = if (cleanUrl.endsWith(suffix)) {
            cleanUrl.substring(0, cleanUrl.length - suffix.length)
        } else {
            cleanUrl
        }

        var forgottenAccountId: String? = null
        if (cleanUrl.endsWith(suffix)) {
            forgottenAccountId = DatabaseConfig.build(proj.remoteId, url)
        }

        if (forgottenAccountId != null) {
            val prefs = SizeUtils.defaultPreferences(context)
            // The set returned by SharedPreferences must not be modified, so it is copied before
            // adding.
            val forgotten = prefs.getStringSet("forgottenAccountProjects", emptySet()) ?: emptySet()
            val newForgotten = forgotten.toMutableSet()
            newForgotten.add(forgottenAccountId)
            val editor = prefs.edit()
            editor.putStringSet("forgottenAccountProjects", newForgotten)
            editor.apply()
        }

        // reset last sync timestamp
        val prefs = SizeUtils.defaultPreferences(this@removeProject.applicationContext)
        val editor = prefs.edit()
        editor.remove("lastProjectSyncTimestamp_" + projectId)
        editor.apply()

        val otherProjects = db.getProjects()
        // Picks the first remaining project, or 0 when none is left.
        val nextId =
            if (otherProjects.isEmpty()) 0L else otherProjects[0].id
        selectProject(nextId)
    }

    resetState()
    refreshLists()

    synchronize(BillsListViewActivity.SyncTrigger.PROJECT_OPEN)

    // notify
    val displayName = proj.name.ifEmpty { proj.remoteId }
    // The message names the project, falling back to its remote ID when the name is empty.
    SizeUtils.showMessage(
        this,
        getString(R.string.remove_project_confirmation, displayName),
    )
}
