package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/**
 * The drawing of a text selection handle (TextLambda case 0, a `drawWithCache` block): a disc of the
 * handle colour with the corner that points at the text squared off (top right for the left handle,
 * top left for the right one), drawn over the content while [iconVisible] returns true.
 */
class BorderModifierLambda(
    private val handleColor: Long,
    private val iconVisible: () -> Any?,
    private val isLeft: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        // Only the width sets the disc, so the handle is a circle of diameter width even when the
        // height differs.
        val radius = size.width / 2f
        val handle = Path().apply {
            addOval(Rect(0f, 0f, size.width, size.width))
            // The quarter square over the oval fills in one corner: width 24 gives radius 12 and a
            // 12 by 12 square.
            addRect(if (isLeft) Rect(radius, 0f, size.width, radius) else Rect(0f, 0f, radius, radius))
        }
        val color = Color(handleColor.toULong())
        onDrawWithContent {
            drawContent()
            // Compared with true, so null or any non-Boolean result keeps the handle hidden.
            if (iconVisible() == true) {
                drawPath(handle, color)
            }
        }
    }
}
