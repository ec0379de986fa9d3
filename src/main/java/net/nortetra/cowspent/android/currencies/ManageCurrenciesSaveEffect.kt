/*
 * Gives a query-keyed effect body that waits 500 ms and then calls onSaveMain, but only when the
 * current query is non-empty. If the effect is restarted during the delay, the pending call is
 * dropped.
 */
package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ManageCurrenciesSaveEffect(private val viewModel: ManageCurrenciesViewModel, private val onSaveMain: () -> Unit) {
    suspend fun invokeSuspend() {
        if(viewModel.currentQuery().isNotEmpty()){
            delay(500.milliseconds)
            onSaveMain()
        }
    }

    /** The body of the screen's LaunchedEffect keyed on the query. */
    fun effect(): suspend CoroutineScope.() -> Unit = { invokeSuspend() }
}
