package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts a payment mode on the IO dispatcher, then reloads the current project's labels after the
 * insert completes.
 */
internal suspend fun LabelManagementViewModel.addPaymentModeCoroutine(name: String, icon: String, color: String) {
    withContext(Dispatchers.IO) {
        addPaymentModeInsertCoroutine(name, icon, color)
    }
    loadLabels(projectId.get())
}
