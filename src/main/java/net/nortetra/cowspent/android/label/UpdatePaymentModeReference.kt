/*
 * Turns payment-mode editing into a function value taking the existing DBPaymentMode and new name,
 * color and icon; invoking it delegates to updatePaymentMode, which launches
 * performUpdatePaymentMode.
 */
package net.nortetra.cowspent.android.label

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.nortetra.cowspent.model.DBPaymentMode

class UpdatePaymentModeReference(private val viewModel: LabelManagementViewModel) : (DBPaymentMode, String, String, String) -> Unit {
    override fun invoke(mode: DBPaymentMode, name: String, color: String, icon: String) {
        updatePaymentMode(mode, name, color, icon)
    }

    /**
     * Updates a payment mode.
     */
    fun updatePaymentMode(mode: DBPaymentMode, name: String, color: String, icon: String) {
        // The launched coroutine is tied to the view model, so the update is cancelled along with
        // its scope.
        viewModel.viewModelScope.launch {
            performUpdatePaymentMode(viewModel, mode, name, color, icon)
        }
    }
}
