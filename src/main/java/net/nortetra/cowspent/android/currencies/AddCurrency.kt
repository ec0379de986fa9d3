package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBCurrency

/**
 * Edits an existing currency when editingId is set, otherwise inserts a new one; afterwards the
 * form fields are cleared and the list is reloaded.
 */
internal suspend fun ManageCurrenciesViewModel.addCurrency(
    exchangeRate: Double,
    editingId: Long?,
    currencyName: String
) {
    withContext(Dispatchers.IO) {
        if (editingId != null) {
            database.updateCurrency(editingId, currencyName, exchangeRate)
            // mark the edited currency for sync
            database.sync(2, editingId)
        } else {
            // a new currency starts in state 1
            val new = DBCurrency(0, 0, currencyId, currencyName, exchangeRate, 1)
            database.insertCurrency(new)
            // The project is looked up by new.projectId and rewritten after the insert, if that lookup
            // finds one.
            database.getProject(new.projectId)?.let { database.updateProject(it) }
        }
    }
    // Form state is reset on the caller's context only after the database work above has finished.
    selectedCurrency.value = null
    name.value = ""
    code.value = ""
    updateCurrenciesList()
}
