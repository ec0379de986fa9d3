/*
 * Moves focus to the search field's controller only while the expanded flag is true; when the
 * search is collapsed, focus is left unchanged.
 */
package net.nortetra.cowspent.android.main

import androidx.compose.runtime.MutableState
import unnamed.FocusController

fun focusSearchFieldIfExpanded(focusRequester: FocusController, isSearchExpanded: MutableState<Boolean>) {
    if (isSearchExpanded.value) {
        // The flag is read once, at call time.
        FocusController.requestFocus(focusRequester)
    }
}

/** `FocusController.requestFocus(requester)`: moves the focus to the requester's node. */
private fun androidx.compose.ui.focus.FocusRequester.Companion.requestFocus(focusRequester: FocusController) {
    focusRequester.requestFocus()
}
