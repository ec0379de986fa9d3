package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import kotlin.math.atan2
import kotlin.math.sqrt

// The parts of the colour picker (net.nortetra.cowspent.android.helper.ColorPickerKt) that its
// decompiled code names: modifiers and shapes, its slider callbacks and drawing, the hex field.
object ColorPickerParts {

    /**
     * Every float in these modifier helpers is taken as dp.
     */
    @JvmStatic
    fun size(m: Modifier, dp: Float): Modifier = m.size(dp.dp)

    @JvmStatic
    fun width(m: Modifier, dp: Float): Modifier = m.width(dp.dp)

    @JvmStatic
    fun height(m: Modifier, dp: Float): Modifier = m.height(dp.dp)

    /** `sizeIn(minWidth = …)`; bit 2 of [defaults] set leaves the minimum height at its default. */
    @JvmStatic
    fun sizeIn(m: Modifier, minWidth: Float, defaults: Int): Modifier = m.sizeIn(minWidth = minWidth.dp)

    /**
     * defaults is ignored; clip true also cuts the content to shape.
     */
    @JvmStatic
    fun shadow(m: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        m.shadow(elevation.dp, shape, clip)

    @JvmStatic
    fun gradientBackground(m: Modifier, brush: Brush): Modifier = m.background(brush)

    @JvmStatic
    fun border(m: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = m.border(width.dp, brush, shape)

    /**
     * The same radius on all four corners.
     */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /**
     * The 64 bits of Color.White.value.
     */
    @JvmStatic
    fun white(): Long = Color.White.value.toLong()

    /** A boxed Color, for the lists of gradient stops. */
    @JvmStatic
    fun boxColor(color: Long): Any = Color(color.toULong())

    /**
     * Unchecked: every element must be a Color such as boxColor gives, or reading it throws
     * ClassCastException. The gradient needs at least two colours.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun gradient(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

    /** `style.copy(color, fontWeight, fontFamily)`; the other slots stay as they are. */
    @JvmStatic
    fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                  letterSpacing: Long, textAlign: Int, lineHeight: Long, other: Any?, defaults: Int): TextStyle =
        style.copy(color = Color(color.toULong()), fontWeight = fontWeight, fontFamily = fontFamily)

    /** The slider callbacks: each sets its L, C or h state. */
    @JvmStatic
    fun setter(state: MutableFloatState): (Float) -> Unit = { state.floatValue = it }

    /** The hex field's look: an outlined box with a "#" in front, red while the text is not six digits. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun hexDecoration(
        interactionSource: MutableInteractionSource, color: Long, hexText: MutableState<String>,
        isHexValid: MutableState<Boolean>,
    ): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = hexText.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = !isHexValid.value,
            leadingIcon = { Text("#") },
            contentPadding = TextFieldDefaults.outlinedTextFieldPadding(start = 8.dp, end = 8.dp),
        )
    }

    /**
     * Position over width, clamped to 0..1, then mapped into range: x 50 on width 200 in 0..360
     * gives 90.
     */
    private fun valueAt(x: Float, width: Int, range: ClosedFloatingPointRange<Float>): Float =
        range.start + (x / width).coerceIn(0f, 1f) * (range.endInclusive - range.start)

    /** A tap on the slider's track sets the value under the finger. */
    @JvmStatic
    fun tapHandler(range: ClosedFloatingPointRange<Float>, onValueChange: (Float) -> Unit): PointerInputEventHandler =
        PointerInputEventHandler { detectTapGestures { onValueChange(valueAt(it.x, size.width, range)) } }

    /** A drag along the slider's track follows the finger. */
    @JvmStatic
    fun dragHandler(range: ClosedFloatingPointRange<Float>, onValueChange: (Float) -> Unit): PointerInputEventHandler =
        PointerInputEventHandler {
            // Uses the finger's absolute x on each move rather than the drag delta, so the value
            // follows the finger exactly.
            detectHorizontalDragGestures { change, _ -> onValueChange(valueAt(change.position.x, size.width, range)) }
        }

    /** The slider's thumb: a white ring at the value's place on the track. */
    @JvmStatic
    fun thumb(value: Float, range: ClosedFloatingPointRange<Float>): DrawScope.() -> Unit = {
        val fraction = ((value - range.start) / (range.endInclusive - range.start)).coerceIn(0f, 1f)
        val radius = size.height / 2f - 2.dp.toPx()
        val center = Offset(radius + 2.dp.toPx() + fraction * (size.width - 2 * (radius + 2.dp.toPx())), size.height / 2f)
        drawCircle(Color.White, radius, center, style = Stroke(3.dp.toPx()))
        drawCircle(Color.DarkGray, radius + 1.5.dp.toPx(), center, style = Stroke(1.dp.toPx()))
    }
}
