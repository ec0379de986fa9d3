package net.nortetra.cowspent.android.statistics

import androidx.compose.foundation.ScrollState

/**
 * Skips the scroll while maxValue is 0, when the content does not overflow or is not yet measured.
 */
suspend fun scrollToEnd(scrollState: ScrollState) {
    if (scrollState.maxValue > 0) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}
