package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers for decompiled Java code; sizes in dp. */
object SizeModifiers {
    /**
     * Equal to fillMaxWidth below; either name fills the whole width.
     */
    @JvmField
    val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * The float is a dp value, not pixels: 8f gives 8.dp at any screen density.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * Width and height both get the same dp value.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Fills the whole height.
     */
    @JvmField
    val fillMaxHeight: Modifier = Modifier.fillMaxHeight()

    /** `heightIn(min = minHeight)`; bit 1 of the mask leaves the maximum unbounded. */
    @JvmStatic
    fun heightIn(modifier: Modifier, minHeight: Float, defaults: Int): Modifier = modifier.heightIn(min = minHeight.dp)
}
