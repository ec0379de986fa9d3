/*
 * Saves a category's new name, icon and color on the IO dispatcher, then reloads labels for the
 * current projectId.
 */
package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBCategory

internal suspend fun LabelManagementViewModel.updateCategoryCoroutine(cat: DBCategory, name: String, icon: String, color: String) {
    withContext(Dispatchers.IO) {
        updateCategoryInsertCoroutine(cat, name, icon, color)
    }
    // The reload uses the current projectId, not the category's own projectId.
    loadLabels(projectId.get())
}
