package net.nortetra.cowspent.android.statistics

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Skips the scroll while maxValue is 0, when the content does not overflow or is not yet measured.
 */
suspend fun scrollToEnd(scrollState: ScrollState) {
    if (scrollState.maxValue > 0) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}

/** The effect that the spending chart launches when its scroll range changes: [scrollToEnd]. */
fun scrollToEndEffect(scrollState: ScrollState): suspend CoroutineScope.() -> Unit = { scrollToEnd(scrollState) }
