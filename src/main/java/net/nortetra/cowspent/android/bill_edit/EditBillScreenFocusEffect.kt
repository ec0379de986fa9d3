/*
 * Requests focus through the given requester one frame later, but only when the view model's
 * shouldRequestFocus check allows it; otherwise it returns at once.
 */
package net.nortetra.cowspent.android.bill_edit

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.EditBillViewModel

class EditBillScreenFocusEffect(
    private val viewModel: EditBillViewModel,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the object can serve directly as a suspend block taking a
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        if (!viewModel.shouldRequestFocus()) return

        // Wait for the next frame before requesting focus
        withFrameNanos { }
        focusRequester.requestFocus()
    }
}
