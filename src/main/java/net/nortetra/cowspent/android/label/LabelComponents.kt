package net.nortetra.cowspent.android.label

import androidx.compose.runtime.MutableState

/** Small parts of the label screen that the decompiled code calls. */
object LabelComponents {
    /** Shows or hides the label editor dialog. */
    @JvmStatic
    fun setShown(visible: MutableState<Boolean>, shown: Boolean) {
        // Writing the state recomposes its readers. The editor shows only while this is true and a
        // label is selected.
        visible.value = shown
    }
}
