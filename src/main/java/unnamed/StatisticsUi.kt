@file:JvmName("StatisticsUi")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Helpers for the decompiled statistics screens (see shared/COMPOSE-FROM-JAVA.md).

/** The constraints of a `BoxWithConstraints` scope, packed. */
fun constraints(scope: BoxWithConstraintsScope): Long =
    (scope.constraints.maxWidth.toLong() shl 32) or (scope.constraints.maxHeight.toLong() and 0xffffffffL)

/**
 * Uses the density's current scale, so the result depends on the screen; for example 8 dp at
 * density 2.0 gives 16 px.
 */
fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/**
 * The inverse of dpToPx, returned as a bare Float rather than a Dp; for example 16 px at density
 * 2.0 gives 8.
 */
fun pxToDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

/** A text size in px; the size is a packed `TextUnit`. */
fun spToPx(density: Density, sp: Long): Float = with(density) { Float.fromBits(sp.toInt()).sp.toPx() }

/**
 * Reinterprets the Color's unsigned packed value as a signed Long with the same 64 bits, so large
 * values come out negative; compare the bits, not the sign.
 */
fun primary(colors: ColorScheme): Long = colors.primary.value.toLong()

/** `TextAlign` from its int value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun textAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }

/** `BoxWithConstraints(modifier, contentAlignment, content)`. */
@Composable
fun boxWithConstraints(modifier: Modifier?, contentAlignment: Alignment?, content: @Composable BoxWithConstraintsScope.() -> Unit) =
    BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, content = content)

/** `Canvas(modifier)` that hands the draw scope to [onDraw] as a [DrawScopeUtils]. */
@Composable
fun canvas(modifier: Modifier, onDraw: (DrawScopeUtils) -> Any?) = Canvas(modifier) { onDraw(DrawScopeUtils(this)) }

/** `offset(x, y)` in dp. */
fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)

/** `produceState(null, key, producer)`. */
@Composable
fun <T> produceStats(key: Any?, producer: suspend androidx.compose.runtime.ProduceStateScope<T?>.() -> Unit): androidx.compose.runtime.State<T?> =
    androidx.compose.runtime.produceState(null, key, producer)

/** `RoundedCornerShape(radius)`, in dp. */
fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

/** `Modifier.draggable(state, Horizontal, onDragStopped = ...)`. */
fun draggableRow(
    m: Modifier,
    state: androidx.compose.foundation.gestures.DraggableState,
    onDragStopped: suspend kotlinx.coroutines.CoroutineScope.(Float) -> Unit,
): Modifier = m.then(
    Modifier.draggable(state, androidx.compose.foundation.gestures.Orientation.Horizontal, onDragStopped = onDragStopped),
)

/** `rememberDraggableState(onDelta)`. */
@Composable
fun draggableState(onDelta: (Float) -> Unit): androidx.compose.foundation.gestures.DraggableState =
    androidx.compose.foundation.gestures.rememberDraggableState(onDelta)

/** `Modifier.clickable(interactionSource, indication = null, onClick = ...)`. */
fun clickableWithoutIndication(
    m: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    onClick: () -> Unit,
): Modifier = m.clickable(interactionSource, null, onClick = onClick)
