/*
 * Adapts payment-mode creation into a plain (name, color, icon) function value; invoke and
 * addPaymentMode both start the same work.
 */
package net.nortetra.cowspent.android.label

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddPaymentModeReference(private val viewModel: LabelManagementViewModel) : (String, String, String) -> Unit {
    override fun invoke(name: String, color: String, icon: String) {
        addPaymentMode(name, color, icon)
    }

    /**
     * Adds a payment mode.
     */
    fun addPaymentMode(name: String, color: String, icon: String) {
        // Does not wait: the add runs in a coroutine tied to the view model's lifetime.
        viewModel.viewModelScope.launch {
            performAddPaymentMode(viewModel, name, color, icon)
        }
    }
}
