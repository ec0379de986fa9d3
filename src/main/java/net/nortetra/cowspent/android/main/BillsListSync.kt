/*
 * Runs one sync pass for the activity. It fetches the remote project list on a background
 * dispatcher, drops sync-disabled projects and orders the rest with ProjectSelectionComparator
 * around the selected id. It then syncs either just the selected project or, on an open pass,
 * every project not excluded from account sync. SharedPreferences timestamps keyed by project id
 * record the last sync and the last full sync. The refreshing flag is set true at the start and is
 * cleared here only when no sync job started.
 */
package net.nortetra.cowspent.android.main

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.main.BillsListViewActivity.SyncTrigger
import unnamed.ConnectivityChecks
import unnamed.ProjectSelectionComparator

internal suspend fun BillsListViewActivity.synchronizeProjects(
    accountSyncDue: Boolean,
    openPass: Boolean,
    preferences: SharedPreferences,
    selectedProjectId: Long,
    trigger: SyncTrigger,
    now: Long
) {
    val allProjects = withContext(Dispatchers.Default) { remoteProjects() }
    var projectsSynced = 0
    val projects = allProjects.filter { !it.isSyncDisabled }.sortedWith(
        ProjectSelectionComparator(
            selectedProjectId
        )
    )

    viewModel.isRefreshing.value = true

    db.syncManager.syncListeners.apply {
        // The listener is added only if absent, so repeated passes do not register it twice.
        if (!contains(syncListener)) add(syncListener)
    }

    if (accountSyncDue) {
        if (ConnectivityChecks.isOnline(applicationContext)) {
            db.syncManager.syncAccount()
        }
    }

    if (!openPass) {
        val project = projects.find { it.id == selectedProjectId }
        val lastProjectSync = preferences.getLong("lastProjectSyncTimestamp_$selectedProjectId", 0)
        val isTooOld = project?.let { isProjectTooOld(it) } ?: false
        // For example, with no stored timestamp (0) and now above 60000, the sync runs. A sync
        // 30000 ms earlier is skipped unless the trigger is MANUAL or the project is too old.
        val shouldRunSync = trigger == SyncTrigger.MANUAL || isTooOld || now - lastProjectSync > 60000

        val isFullSync = shouldDoFullSync(
            alwaysFull = isTooOld,
            projectSyncReason = trigger,
            prefs = preferences,
            now = now,
            selectedProjectId = selectedProjectId
        )

        // A selected id that is missing from the filtered list, such as a sync-disabled project,
        // syncs nothing.
        if (project != null && shouldRunSync) {
            val contentJob = db.syncManager.startSync(
                overrideSync = false,
                projectFilter = project.id,
                full = isFullSync
            ) {
                project
            }

            // A null job counts as not started, so no timestamps are written and the next pass is
            // not throttled by this one.
            if (contentJob != null) {
                projectsSynced++
                val pId = project.id

                preferences.edit { putLong("lastProjectSyncTimestamp_$pId", now) }
                if (isFullSync) {
                    preferences.edit { putLong("lastFullSyncTimestamp_$pId", now) }
                }
            }
        }
    } else {
        preferences.edit { putLong(getString(R.string.pref_key_last_account_sync_timestamp), now) }

        val remoteProjects = projects.filter { !it.isExcludedFromAccountSync }
        // count yields the number of projects for which startSync returned a job. On this path,
        // isProjectTooOld alone decides whether a sync is full.
        projectsSynced = remoteProjects.count { p ->
            val pFullSync = isProjectTooOld(p)
            val contentJob = db.syncManager.startSync(
                overrideSync = false,
                projectFilter = p.id,
                full = pFullSync
            ) {
                p
            }
            if (contentJob != null) {
                val pId = p.id
                preferences.edit { putLong("lastProjectSyncTimestamp_$pId", now) }

                if (pFullSync) {
                    preferences.edit { putLong("lastFullSyncTimestamp_$pId", now) }
                }
                true
            } else {
                false
            }
        }
    }

    // When any job started, the flag stays true, and this function does not reset it.
    if (projectsSynced == 0) {
        viewModel.isRefreshing.value = false
    }
}
