/*
 * Exposes payment-mode deletion by id as a function value; each call launches
 * performDeletePaymentMode and returns without waiting.
 */
package net.nortetra.cowspent.android.label

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeletePaymentModeReference(private val viewModel: LabelManagementViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        deletePaymentMode(id)
    }

    /**
     * Deletes a payment mode.
     */
    fun deletePaymentMode(id: Long) {
        // Exceptions surface in the launched coroutine, not to the caller.
        viewModel.viewModelScope.launch {
            performDeletePaymentMode(viewModel, id)
        }
    }
}
