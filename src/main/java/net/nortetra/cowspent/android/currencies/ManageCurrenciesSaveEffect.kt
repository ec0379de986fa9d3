package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private class ManageCurrenciesSaveEffect(private val viewModel: ManageCurrenciesViewModel, private val onSaveMain: () -> Unit) {
    suspend fun invokeSuspend() {
        // An empty query never saves; otherwise saving waits 500 ms, and a cancelled effect skips
        // it.
        if(viewModel.currentQuery().isNotEmpty()){
            delay(500.milliseconds)
            onSaveMain()
        }
    }
}
