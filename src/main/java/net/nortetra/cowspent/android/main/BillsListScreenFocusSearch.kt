package net.nortetra.cowspent.android.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester as FocusController

/**
 * Focus is requested only while the search field is expanded; collapsed, this does nothing.
 */
fun focusSearchFieldIfExpanded(focusRequester: FocusController, isSearchExpanded: MutableState<Boolean>) {
    if (isSearchExpanded.value) {
        focusRequester.requestFocus()
    }
}
