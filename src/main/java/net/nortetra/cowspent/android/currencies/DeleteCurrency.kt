package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The row is only flagged with sync state 3, not removed here.
 */
internal suspend fun ManageCurrenciesViewModel.deleteCurrency(currencyId: Long) {
    withContext(Dispatchers.IO) {
        // mark the currency as deleted for sync
        database.sync(3, currencyId)
    }
    // The list reload runs after the IO block returns, so it sees the new state.
    updateCurrenciesList()
}
