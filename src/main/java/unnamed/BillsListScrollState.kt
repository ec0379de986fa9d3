package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Scroll position of the bills list. */
class BillsListScrollState(val listState: LazyListState = LazyListState()) {
    suspend fun scrollToTop() {
        // Index 0 is the first row; scrollToItem jumps straight there, with no animation.
        listState.scrollToItem(0)
    }
}
