package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier, list and shape helpers for decompiled Java code; lengths in dp. */
object UiUtils {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** `padding(start, top, end, bottom)`; bit i of [defaults] leaves side i at 0. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom, defaults)

    /** `padding(horizontal, vertical)`; bit 0 of [defaults] leaves the horizontal, bit 1 the vertical padding at 0. */
    @JvmStatic
    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /**
     * There is no defaults mask here, so both values are always applied.
     */
    @JvmStatic
    fun paddingBoth(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
