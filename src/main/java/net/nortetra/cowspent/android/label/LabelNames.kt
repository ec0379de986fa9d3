package net.nortetra.cowspent.android.label

import androidx.compose.runtime.Composer
import unnamed.compose

// The label lists under the names and with the composer tail that the decompiled code calls them by.

@JvmName("LabelListWithComposer")
fun LabelList(list: List<*>, onSelect: (Any?) -> Any?, onRemove: (Any?) -> Any?, composer: Composer, changed: Int) =
    composer.compose(0) { LabelList(list, { onSelect(it) }, { onRemove(it) }) }

/** The same list of labels (payment modes). */
fun LabelPicker(list: ArrayList<*>, onSelect: (Any?) -> Any?, onRemove: (Any?) -> Any?, composer: Composer, changed: Int) =
    LabelList(list, onSelect, onRemove, composer, changed)
