/*
 * Resolves an id to a stored project, falling back to the first listed project and saving that
 * choice. It then builds the project's category map off the main thread. Results go to the view
 * model together with a last-sync label.
 */
package net.nortetra.cowspent.android.main

import android.content.SharedPreferences
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import unnamed.ProjectMapBuilder

internal suspend fun BillsListViewActivity.setSelectedProject(projectId: Long, preferences: SharedPreferences) {
    val (project, categories, categoryMap) = withContext(Dispatchers.Default) {
        var sp = db.getProject(projectId)

        // An unknown id falls back to the first project, and that id is written to preferences;
        // with no projects at all, a null project is returned.
        if (sp == null) {
            val projects = db.getProjects()
            if (projects.isEmpty()) {
                return@withContext Triple(null, emptyList(), emptyMap<Long, String>())
            } else {
                sp = projects[0]
                val editor = preferences.edit()
                editor.putLong("selected_project", sp.id)
                editor.apply()
            }
        }

        val bills = db.getBills(sp.id, null)
        val categories = db.getCategories(sp.id)
        val savedCat = db.getCategories(sp.id, false)
            .find {
                // Matches either remoteId -11 or the project's default category id, compared as a
                // string.
                it.projectId == sp.id && (it.remoteId == -11L || (sp.defaultCategoryId != null && it.remoteId.toString() == sp.defaultCategoryId))
            }
        val defaultCat = savedCat?.id ?: -11L

        val categoryMap = HashMap<Long, String>()
        // Only categoryMap is kept afterwards; the other maps are passed in empty and then
        // discarded.
        ProjectMapBuilder.build(
            bills,
            categories,
            mutableMapOf(),
            categoryMap,
            mutableMapOf(),
            mutableMapOf(),
            -1000L,
            -1000L,
            defaultCat,
            null,
            null
        )
        Triple(sp, categories, categoryMap)
    }

    if (project == null) {
        viewModel.selectedProjectId.value = 0L
        return
    }

    // The filter is cleared only when the selection actually changes.
    if (viewModel.selectedProjectId.value != project.id) {
        viewModel.clearFilter(null)
    }
    viewModel.selectedProjectId.value = project.id
    viewModel.categories.value = categories
    viewModel.categoryMap.value = categoryMap

    if (project.isLocal) {
        viewModel.lastSync.value = ""
    } else {
        // The timestamp is stored in seconds.
        val lastUpdate = project.lastSyncedTimestamp ?: 0L
        val calendar = Calendar.getInstance()
        // For example, 3600 seconds becomes 3600000 ms; a null timestamp maps to the epoch.
        calendar.timeInMillis = lastUpdate * 1000
        val text = getString(
            R.string.drawer_last_sync,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
        viewModel.lastSync.value = text
    }
}
