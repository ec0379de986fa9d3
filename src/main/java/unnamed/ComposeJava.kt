@file:JvmName("ComposeJava")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Helpers for decompiled Java Compose code (see shared/COMPOSE-FROM-JAVA.md): each hands on to the
// public Compose API where Java cannot call it directly (mangled names, value classes, inline functions).

/** The decompiled `composer.shouldExecute(flags & 1, changed)`: the real member takes them the other way round. */
@OptIn(InternalComposeApi::class)
fun shouldExecute(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
    composer.shouldExecute(parametersChanged, flags)

/** `Updater.set` for a node setter; ComposeUiNode is internal to Kotlin, so the node type is generic. */
fun <N, T> setNode(setter: N.(T) -> Unit, composer: Composer, value: T) {
    // Updater.set runs the setter when the node is new or when the value differs from the one
    // remembered for it.
    Updater<N>(composer).set(value, setter)
}

/** The outlined composite key hash setter `(hash, composer, setter, composer)`. */
@Suppress("UNUSED_PARAMETER")
fun <N> setCompositeKeyHash(hash: Int, composer: Composer, setter: N.(Int) -> Unit, c2: Composer) {
    // Only the hash is applied. c2 is accepted to match the call shape and is never read.
    Updater<N>(composer).set(hash, setter)
}

/** `Modifier.padding(all)`. */
fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** `Modifier.padding(start, top, end, bottom)` with the `$default` mask: bit i set means side i is 0. */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    m.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** `Modifier.padding(horizontal, vertical)` with the `$default` mask: bit 0 keeps horizontal 0, bit 1 vertical. */
fun padding(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    m.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()

/** `Updater.reconcile(block)` on the current node (the node setter after the key hash). */
fun <N> reconcileNode(composer: Composer, block: N.() -> Unit) {
    // The block runs on the current node that the composer is emitting.
    Updater<N>(composer).reconcile(block)
}

/**
 * Colours are returned as the Color's packed ULong bits read as a Long. Color(x.toULong()) gives
 * back the same colour.
 */
fun primary(colors: Colors): Long = colors.primary.value.toLong()

fun onPrimary(colors: Colors): Long = colors.onPrimary.value.toLong()

fun surface(colors: Colors): Long = colors.surface.value.toLong()

fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

/** The packed value of a boxed `Color` (a composition local's value, for instance). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/**
 * The result is relative luminance, from 0 for black to 1 for white.
 */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()

fun black(): Long = Color.Black.value.toLong()

/**
 * This is a brush that paints the whole area with one packed colour.
 */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * `ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror, $default)`; widths in dp. Bit 5 of the mask keeps the default tint, bit 6
 * the default blend mode (the only one supported here).
 */
fun imageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
): ImageVector.Builder {
    // If bit 6 is clear this throws IllegalArgumentException, and tintBlendMode is never read. For
    // example, defaults 96 (bits 5 and 6) gives an unspecified tint with SrcIn.
    require(defaults and 64 != 0) { "only the default blend mode is supported" }
    // With bit 5 set, tintColor is ignored.
    val tint = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong())
    return ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tint, BlendMode.SrcIn, autoMirror)
}

/** `ImageVector.Builder.addPath(pathData, fill = fill)` with the other parameters at their defaults. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData = nodes, fill = fill)

/** Material `AlertDialog` with the real parameters, colours as packed longs; the ints keep their meaning. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = MaterialTheme.shapes.medium,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    properties: DialogProperties? = DialogProperties(),
) = AlertDialog(
    onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, title, text, shape ?: MaterialTheme.shapes.medium,
    Color(backgroundColor.toULong()), Color(contentColor.toULong()), properties ?: DialogProperties(),
)

/** Material `Scaffold` with its bars, floating button and content; the other slots keep their defaults. */
@Composable
fun scaffold(
    modifier: Modifier?,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier = modifier ?: Modifier,
    topBar = topBar ?: {},
    bottomBar = bottomBar ?: {},
    floatingActionButton = floatingActionButton ?: {},
    content = content,
)

/** `ButtonDefaults.buttonColors(backgroundColor)`; the content colour follows the background. */
@Composable
fun buttonColors(backgroundColor: Long): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))
/** `Modifier.clickable(enabled, onClickLabel, onClick)` with the `$default` mask: bit 0 enabled, bit 1 the label. */
fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
    m.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else label,
        onClick = onClick,
    )

/** `Modifier.background(color, shape)`. */
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

fun secondary(colors: Colors): Long = colors.secondary.value.toLong()

fun error(colors: Colors): Long = colors.error.value.toLong()

/**
 * The alpha comes first. Only the alpha is replaced, so alpha 0.5 on an opaque colour gives the
 * same colour half transparent.
 */
fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * `KeyboardOptions(keyboardType = ..., imeAction = ...)` from their int values, with the `$default` mask
 * of the constructor (bit 2 the keyboard type, bit 3 the IME action).
 */
fun keyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getValue(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActions.getValue(imeAction),
    )

// KeyboardType and ImeAction wrap an int and hash as it.
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
).associateBy { it.hashCode() }

/**
 * Values are looked up by the wrapped int. getValue throws NoSuchElementException for an int that
 * is not in this map or in keyboardTypes.
 */
private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
).associateBy { it.hashCode() }

/** `Modifier.padding(horizontal, vertical)`. */
fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
