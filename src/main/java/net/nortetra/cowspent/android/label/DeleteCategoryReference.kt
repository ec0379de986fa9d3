/*
 * Exposes category deletion by id as a (Long) -> Unit value, so screens can pass it without
 * handling coroutines.
 */
package net.nortetra.cowspent.android.label

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteCategoryReference(private val viewModel: LabelManagementViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        deleteCategory(id)
    }

    /**
     * Deletes a category.
     */
    fun deleteCategory(id: Long) {
        // Fire-and-forget; no result reaches the caller.
        viewModel.viewModelScope.launch {
            performDeleteCategory(viewModel, id)
        }
    }
}
