@file:JvmName("StatisticsParts")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

// App theme values and Compose pieces that the decompiled statistics screens name.

private fun color(value: Long) = Color(value.toULong())

/** The statistics screens' colours, packed. */
class ThemeColors(
    private val text: Long,
    private val divider: Long,
    private val accent: Long,
    private val onAccent: Long,
) {
    // Colours are Compose's packed Color bits held in a Long, not ARGB ints.
    fun textColor(): Long = text

    fun dividerColor(): Long = divider

    fun accentColor(): Long = accent

    fun onAccentColor(): Long = onAccent
}

/** The statistics screens' shapes. */
class ShapeSet(@JvmField val cardShape: Shape, @JvmField val dotShape: Shape)

/**
 * Fallback values, used when no provider sets these locals.
 */
object StatisticsTheme {
    @JvmField
    val localColors = staticCompositionLocalOf {
        // An ARGB value shifted left 32 bits is Compose's packed sRGB Color: 0xFF1976D2L shl 32
        // reads back as Color(0xFF1976D2). A static local recomposes the whole subtree whenever a
        // new value is provided.
        ThemeColors(0xFF212121L shl 32, 0xFFE0E0E0L shl 32, 0xFF1976D2L shl 32, 0xFFFFFFFFL shl 32)
    }

    /**
     * Cards get 8 dp rounded corners; dots are circles.
     */
    @JvmField
    val localShapes = staticCompositionLocalOf { ShapeSet(RoundedCornerShape(8.dp), CircleShape) }
}

/** A solid brush of a packed colour. */
class SolidBrush(color: Long) {
    /**
     * The Long becomes a Color by reinterpreting its bits, as with the theme colours.
     */
    @JvmField
    val brush: Brush = SolidColor(color(color))
}

/** A vertical gradient between two packed offsets, through the given colours. */
class GradientBrush(colors: List<ColorValue>, start: Long, end: Long) {
    /**
     * Each offset packs x as float bits in the high 32 bits and y in the low 32. Example:
     * Offset(1f, 2f) packs as (1f's bits shl 32) or 2f's bits.
     */
    @JvmField
    val brush: Brush = Brush.linearGradient(
        colors.map { color(it.value) },
        Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())),
    )
}

/** `Modifier.border(width, brush, shape)`, width in dp. */
class BorderModifier(width: Float, brush: SolidBrush, shape: Shape) : Modifier by Modifier.border(BorderStroke(width.dp, brush.brush), shape)

/**
 * Starts at initial. It must be remembered across recompositions, or it restarts from initial.
 */
fun animatable(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

/** Material `Card(modifier, shape, backgroundColor, border, elevation, content)`; bit 2 of the mask keeps the surface colour. */
@Composable
fun card(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, elevation: Float, defaults: Int, content: @Composable () -> Unit) =
    if (defaults and 4 != 0) {
        /**
         * With mask bit 2 set, backgroundColor is ignored and Card uses its default colour.
         */
        Card(modifier, shape, border = border, elevation = elevation.dp, content = content)
    } else {
        Card(modifier, shape, backgroundColor = color(backgroundColor), border = border, elevation = elevation.dp, content = content)
    }

/** Material `Surface(modifier, color, content)`. */
@Composable
fun surface(modifier: Modifier, color: Long, content: @Composable () -> Unit) = Surface(modifier, color = color(color), content = content)

/** Material `Divider(modifier, color, thickness)`. */
@Composable
fun divider(modifier: Modifier?, color: Long, thickness: Float) = Divider(modifier ?: Modifier, color(color), thickness.dp)

/** `SwitchDefaults.colors`: bit 0 of the mask keeps the checked thumb colour, bit 3 the unchecked one. */
@Composable
fun switchColors(checkedThumb: Long, uncheckedThumb: Long, defaults: Int): SwitchColors =
    if (defaults and 1 == 0) SwitchDefaults.colors(checkedThumbColor = color(checkedThumb))
    else if (defaults and 8 == 0) SwitchDefaults.colors(uncheckedThumbColor = color(uncheckedThumb))
    else SwitchDefaults.colors()

/** The table's header row: member, paid, spent, balance. */
val tableHeader: @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 10.dp)) {
        // The weights 2, 1.5, 1.5 and 1.5 give the name 2/6.5 of the width and each amount about
        // 23%. Rows need the same weights to line up under the header.
        Text(stringResource(R.string.stats_member), Modifier.weight(2f), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.stats_paid), Modifier.weight(1.5f), fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
        Text(stringResource(R.string.stats_spent), Modifier.weight(1.5f), fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
        Text(stringResource(R.string.stats_balance), Modifier.weight(1.5f), fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
    }
}

/** Material `TabRow(selectedTabIndex, tabs)`; the other slots keep their defaults. */
@Composable
fun tabRow(selectedTabIndex: Int, tabs: @Composable () -> Unit) = androidx.compose.material.TabRow(selectedTabIndex, tabs = tabs)

/** An indeterminate `CircularProgressIndicator()`. */
@Composable
fun circularProgress() = androidx.compose.material.CircularProgressIndicator()
