/*
 * Reads the project for currencyId on IO, sets query to its currency name (empty when there is no
 * project, no name or the text "null"), then refreshes the list.
 */
package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ManageCurrenciesViewModel.loadCurrencies() {
    val project = withContext(Dispatchers.IO) {
        database.getProject(currencyId)
    }
    query.value = project?.currencyName?.takeIf {it != "null"}.orEmpty()
    updateCurrenciesList()
}
