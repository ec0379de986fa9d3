/*
 * Loads the selected project and its bill rows off the main thread, then publishes the title, bill
 * list and empty-state flags to the view model.
 */
package net.nortetra.cowspent.android.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R

suspend fun BillsListViewActivity.refreshLists(selectedProjectId: Long) {
    try {
        val (projectId, projectName) = withContext(Dispatchers.Default) {
            loadSelectedProject(selectedProjectId)
        }
        // An id of 0 shows the app name instead of the loaded project name.
        val displayName = if (selectedProjectId == 0L) getString(R.string.app_name) else projectName
        applySelectedProject(selectedProjectId)
        viewModel.title.value = displayName
        // An empty search query becomes null, so buildBillRows gets no filter.
        val filter = viewModel.searchQuery.value.let { if (it.isEmpty()) null else it }
        val (billsList, count) = withContext(Dispatchers.Default) {
            buildBillRows(projectId, filter)
        }
        viewModel.loading.value = false
        viewModel.noProject.value = false
        viewModel.noBills.value = false

        // No selected project outranks an empty bill list.
        when {
            projectId == 0L -> viewModel.noProject.value = true
            billsList.isEmpty() -> {
                viewModel.noBills.value = true
                viewModel.bills.value = emptyList()
            }
            else -> viewModel.bills.value = billsList
        }
    } finally {
        // Runs even if a load throws, so the refresh indicator is cleared.
        viewModel.isRefreshing.value = false
    }
}
