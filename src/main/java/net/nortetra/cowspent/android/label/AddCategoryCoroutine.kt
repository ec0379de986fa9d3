/*
 * Inserts a category on the IO dispatcher, then reloads labels for the current project once the
 * insert returns.
 */
package net.nortetra.cowspent.android.label

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LabelManagementViewModel.addCategoryCoroutine(name: String, icon: String, color: String) {
    withContext(Dispatchers.IO) {
        addCategoryInsertCoroutine(name, icon, color)
    }
    loadLabels(projectId.get())
}
