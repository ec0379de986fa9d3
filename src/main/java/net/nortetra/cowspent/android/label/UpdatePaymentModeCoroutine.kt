/*
 * Saves a payment mode's new name, icon and color on the IO dispatcher, then reloads labels for
 * the current projectId.
 */
package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBPaymentMode

internal suspend fun LabelManagementViewModel.updatePaymentModeCoroutine(pm: DBPaymentMode, name: String, icon: String, color: String) {
    withContext(Dispatchers.IO) {
        updatePaymentModeInsertCoroutine(pm, name, icon, color)
    }
    // The reload uses the current projectId, not the mode's own projectId.
    loadLabels(projectId.get())
}
