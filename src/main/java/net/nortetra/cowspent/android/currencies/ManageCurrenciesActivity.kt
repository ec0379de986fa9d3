package net.nortetra.cowspent.android.currencies

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.MainCurrencyHolder

/**
 * A project's currencies: the main currency's name (saved as it is typed) and the other currencies
 * with their exchange rates. Extra `EXTRA_PROJECT_ID` (long); no result.
 */
class ManageCurrenciesActivity : ComponentActivity() {
    /**
     * Null until onCreate opens the shared database instance, so read it only after onCreate has
     * run.
     */
    @JvmField
    var database: CowspentDatabase? = null

    /** Hears how the main currency's push to the server ended. */
    @JvmField
    val mainCurrencyHolder = MainCurrencyHolder(this)

    /**
     * viewModels() creates the model on first use and keeps it across recreation of the activity,
     * so its state outlives a rotation.
     */
    val viewModel: ManageCurrenciesViewModel by viewModels()

    /** Edit a saved rate: the form takes its name and the value of one main currency in it. */
    private val onRateEdit: (Any?) -> Unit = { currency ->
        currency as DBCurrency
        viewModel.selectedCurrency.value = currency.id
        viewModel.name.value = currency.name ?: ""
        viewModel.code.value = (if (currency.exchangeRate != 0.0) 1.0 / currency.exchangeRate else 0.0).toString()
    }

    /** Leave the editing of a rate: the form is empty again. */
    private val onCancel: () -> Unit = {
        viewModel.selectedCurrency.value = null
        viewModel.name.value = ""
        viewModel.code.value = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = CowspentDatabase.getInstance(applicationContext)
        // Without the extra the id is 0.
        viewModel.currencyId = intent.getLongExtra(EXTRA_PROJECT_ID, 0)
        // This runs on every onCreate, so the list is loaded again after each recreation. It is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadCurrencies() }
        // onRateEdit fills the form with the inverse of the stored rate. A rate of 0.8 shows as
        // 1.25, and a rate of 0 shows 0.0 instead of dividing by zero.
        val content = ManageCurrenciesContent(
            viewModel, ManageCurrenciesAction(this, 0), onRateEdit, DeleteCurrencyHandler(this), ManageCurrenciesAction(this, 1), onCancel
        )
        setContent {
            MaterialTheme {
                Scaffold(topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.action_currencies)) },
                        navigationIcon = {
                            IconButton(onClick = ::finish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
                        }
                    )
                }) { padding ->
                    Box(Modifier.padding(padding).fillMaxSize()) {
                        // The key must stay the same between compositions, or the content lambda
                        // is not kept.
                        rememberComposableLambda(-1185633520, true, content).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers must put the project id under this key. Any other key leaves the id at 0.
         */
        const val EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID"

        /** The Compose compiler's stability flags of the class (0: stable), which DispatchingContinuation case 7 reads. */
        @JvmField
        val stabilityFlags = 0
    }
}
