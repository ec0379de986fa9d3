/*
 * Turns category editing into a function value taking the existing DBCategory plus new name, color
 * and icon strings; calling it starts performUpdateCategory in the view model's coroutine scope.
 */
package net.nortetra.cowspent.android.label

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.nortetra.cowspent.model.DBCategory

class UpdateCategoryReference(private val viewModel: LabelManagementViewModel) : (DBCategory, String, String, String) -> Unit {
    override fun invoke(category: DBCategory, name: String, color: String, icon: String) {
        updateCategory(category, name, color, icon)
    }

    /**
     * Updates a category.
     */
    fun updateCategory(category: DBCategory, name: String, color: String, icon: String) {
        // Returns before the update finishes, so the caller gets no completion signal.
        viewModel.viewModelScope.launch {
            performUpdateCategory(viewModel, category, name, color, icon)
        }
    }
}
