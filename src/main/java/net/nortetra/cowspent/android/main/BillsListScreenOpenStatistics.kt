/*
 * Opens the project statistics screen for one project id, sent under the key extra_project_id,
 * then clears the view model's pending statistics id.
 */
package net.nortetra.cowspent.android.main

import android.content.Context
import android.content.Intent
import net.nortetra.cowspent.android.statistics.ProjectStatisticsActivity
import unnamed.BillsListViewModel

fun openProjectStatistics(context: Context, statisticsProjectId: Long, viewModel: BillsListViewModel) {
    val projectId = statisticsProjectId
    val intent = Intent(context, ProjectStatisticsActivity::class.java).apply {
        putExtra(
            "extra_project_id",
            projectId
        )
    }
    context.startActivity(intent)
    // This runs only if startActivity returns without throwing.
    viewModel.statisticsProjectId.value = null
}
