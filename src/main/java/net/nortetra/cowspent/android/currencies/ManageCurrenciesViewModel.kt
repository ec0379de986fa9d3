package net.nortetra.cowspent.android.currencies

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.persistence.CowspentDatabase

class ManageCurrenciesViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * -1 means no currency is being edited.
     */
    var currencyId: Long = -1L
    val db: CowspentDatabase = CowspentDatabase.getInstance(application)
    val query = mutableStateOf("")
    val name = mutableStateOf("")
    val code = mutableStateOf("")
    val selectedCurrency = mutableStateOf<Any?>(null)
    val currencies = mutableStateOf<List<Any>>(emptyList())
    val error = mutableStateOf<String?>(null)

    fun currentQuery(): String = query.value

    /**
     * Loads on the IO dispatcher and publishes on Main, because Compose state is written from the
     * main thread.
     */
    suspend fun updateCurrenciesList() {
        val currenciesDB = withContext(Dispatchers.IO) {
            loadCurrenciesDB(db)
        }
        withContext(Dispatchers.Main) {
            currencies.value = currenciesDB
        }
    }
}
