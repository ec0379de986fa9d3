/*
 * Holds the Compose state for managing currencies and exposes it to Java. JVM annotations fix its
 * field and getter names. The task methods wrap suspend operations as blocks for the caller to
 * launch. The save effect reads the query text through currentQuery.
 */
package net.nortetra.cowspent.android.currencies

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.IResponseCallback
import net.nortetra.cowspent.android.currencies.updateCurrenciesList as updateCurrenciesListInDb

class ManageCurrenciesViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * The id of the project whose currencies are managed.
     */
    @JvmField
    var currencyId: Long = -1L
    val database: CowspentDatabase = CowspentDatabase.getInstance(application)
    /**
     * Renaming this getter to getQueryState frees the name getQuery for currentQuery. Otherwise
     * the two would clash on the JVM.
     */
    @get:JvmName("getQueryState")
    val query = mutableStateOf("")
    @JvmField
    val name = mutableStateOf("")
    @JvmField
    val code = mutableStateOf("")
    @JvmField
    val selectedCurrency = mutableStateOf<Any?>(null)
    val currencies = mutableStateOf<List<Any>>(emptyList())
    val error = mutableStateOf<String?>(null)

    @JvmName("getQuery")
    fun currentQuery(): String = query.value

    /**
     * The import alias makes this member delegate to the top-level function of the same name
     * instead of calling itself.
     */
    suspend fun updateCurrenciesList() = updateCurrenciesListInDb()

    /* The coroutine bodies that the Java actions launch in viewModelScope. */
    fun addCurrencyTask(exchangeRate: Double, editingId: Long?, currencyName: String): suspend CoroutineScope.() -> Unit =
        { addCurrency(exchangeRate, editingId, currencyName) }

    /**
     * The operation runs only when the returned block is launched, not when this method is called.
     */
    fun deleteCurrencyTask(currencyId: Long): suspend CoroutineScope.() -> Unit = { deleteCurrency(currencyId) }

    fun saveMainCurrencyTask(newMainCurrencyName: String, callback: IResponseCallback<*>?): suspend CoroutineScope.() -> Unit =
        { saveMainCurrency(newMainCurrencyName, callback) }
}
