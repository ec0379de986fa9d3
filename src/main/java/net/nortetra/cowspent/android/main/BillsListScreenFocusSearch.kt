package net.nortetra.cowspent.android.main

import unnamed.FocusController
import unnamed.MutableState

/**
 * Focus is requested only while the search field is expanded; collapsed, this does nothing.
 */
fun focusSearchFieldIfExpanded(focusRequester: FocusController, isSearchExpanded: MutableState<Boolean>) {
    if (isSearchExpanded.value) {
        FocusController.requestFocus(focusRequester)
    }
}
