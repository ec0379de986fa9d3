/*
 * Deletes or flags a payment mode on the IO dispatcher, then reloads the current project's labels.
 */
package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LabelManagementViewModel.deletePaymentModeCoroutine(id: Long) {
    withContext(Dispatchers.IO) {
        deletePaymentModeQueryCoroutine(id)
    }
    loadLabels(projectId.get())
}
