/*
 * Refreshes the label screen from the database. If the project exists, prepareCategories runs for
 * its type first. Then categories go into labels and payment modes into selectedLabels, each read
 * on IO.
 */
package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LabelManagementViewModel.loadLabelsCoroutine(projId: Long) {
    withContext(Dispatchers.IO) {
        // A missing project only skips preparation; both lists still load.
        loadLabelsProjectCoroutine(projId)
    }?.let { project ->
        withContext(Dispatchers.IO) {
            loadLabelsProjectUpdateCoroutine(projId, project)
        }
    }

    val dbCategories = withContext(Dispatchers.IO) {
        loadLabelsCategoriesCoroutine(projId)
    }
    labels.value = dbCategories

    val dbPaymentModes = withContext(Dispatchers.IO) {
        loadLabelsPaymentModesCoroutine(projId)
    }
    selectedLabels.value = dbPaymentModes
}
