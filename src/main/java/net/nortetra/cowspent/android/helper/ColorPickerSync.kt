/*
 * Reports the picked color, then rewrites the hex text only when it differs ignoring case, so a
 * lowercase entry for the same color is kept.
 */
package net.nortetra.cowspent.android.helper

import androidx.compose.runtime.MutableState

internal fun syncHexText(
    onColorChanged: (Int) -> Unit,
    currentColorInt: Int,
    hexText: MutableState<String>,
    isHexValid: MutableState<Boolean>
) {
    onColorChanged(currentColorInt)
    // Masking drops alpha: opaque 0xFF3366CC formats as "3366CC".
    val newHex = String.format("%06X", (0xFFFFFF and currentColorInt))
    if (hexText.value.uppercase() != newHex) {
        hexText.value = newHex
        isHexValid.value = true
    }
}
