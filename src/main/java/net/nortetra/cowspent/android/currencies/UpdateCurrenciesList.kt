/*
 * Reads currencies for currencyId on IO and publishes the joined list to currencies on Main.
 */
package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ManageCurrenciesViewModel.updateCurrenciesList() {
    val currenciesDB = withContext(Dispatchers.IO) {
        // Joined in the order 1, 2, 0; 3, which deleteCurrency passes to sync, is not read.
        val toDelete =
            database.getCurrencies(1, currencyId) + database.getCurrencies(
                2,
                currencyId
            ) + database.getCurrencies(0, currencyId)
        toDelete
    }
    withContext(Dispatchers.Main) {
        currencies.value = currenciesDB
    }
}
