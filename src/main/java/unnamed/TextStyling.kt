package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** `TextStyle.copy` for decompiled Java code. */
object TextStyling {
    /**
     * `style.copy(color, fontSize, fontWeight, ..., textAlign, lineHeight, ...)`; [defaults] is the mask of the
     * real copy, of which only the colour (bit 0) and the alignment (bit 15) are taken from the arguments.
     */
    // TextAlign wraps an int and hashes as it.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int,
    ): TextStyle {
        // Every one of the 24 mask bits except 0 and 15 must be set. A call that asks for a new
        // font size, weight or any other field fails with IllegalArgumentException.
        require(defaults or 1 or (1 shl 15) == 0xFFFFFF) { "only the colour and the alignment can be set" }
        // first throws NoSuchElementException when no TextAlign hashes to the given int.
        return style.copy(
            color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
            textAlign = if (defaults and (1 shl 15) != 0) style.textAlign else TextAlign.values().first { it.hashCode() == textAlign },
        )
    }
}
