/*
 * Static holder objects put Compose modifiers, composition locals, colour helpers and composable
 * wrappers behind JvmField and JvmStatic members, so Java callers reach them as plain static
 * fields and methods. Colours cross that boundary as a Long. Color.value (a ULong) goes out
 * through toLong and comes back through Color(long.toULong()), so the bits round-trip unchanged.
 * Several members forward to top-level functions in this package (the masked padding, luminance)
 * or to NodeUpdater. The two composables at the end build rows directly: memberItem lays out one
 * clickable drawer entry, and TopBarActions packs actions at the end of a bar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.ProvideTextStyle

// Holder objects that decompiled Java code names (MultiContentLambda and its kin): each member hands
// on to the public Compose API; sizes in dp, colours as packed longs.

object Sizes {
    /**
     * These three chains are built once, when the object loads, and every caller shares the same
     * instances. Chaining more modifiers onto one returns a new Modifier and leaves the shared one
     * as it was.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
    @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()

    /**
     * The float is read as dp, not pixels: height(m, 48f) appends height(48.dp) to m. width below
     * works the same way.
     */
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)

    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
}


/**
 * Padding helpers and a few collection helpers for Java callers; each one is a single forwarding
 * call.
 */
object CollectionUtils2 {
    @JvmStatic fun paddingValues(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)

    /**
     * paddingAll and the one-value padding give the same result: 8f adds 8.dp on every side.
     */
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)

    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

    /** `padding(start, top, end, bottom)`; a set bit of the mask drops that value (bit 0 start ... bit 3 bottom). */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        unnamed.padding(m, start, top, end, bottom, defaults)

    /**
     * Same result as paddingValues: the PaddingValues, such as a scaffold's inner padding, are
     * applied to m as they are.
     */
    @JvmStatic fun innerPadding(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)

    /**
     * The list has exactly one element, which may be null, and it cannot be resized: add throws
     * UnsupportedOperationException.
     */
    @JvmStatic fun singletonList(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

    /**
     * For a collection of size 3 this is 0..2; an empty collection gives the empty range 0..-1.
     */
    @JvmStatic fun indices(collection: Collection<*>): IntRange = collection.indices

    /**
     * Declared to return Unit, but it never returns normally; each call throws.
     */
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
}


/**
 * Fixed top-bar modifiers, built once and shared by every bar that uses them.
 */
object TopBarDefaults {
    /** Space before the title when there is no navigation icon. */
    @JvmField val ICON_SPACER: Modifier = Modifier.width(12.dp)

    /** The box of the navigation icon. */
    @JvmField val ICON_BOX: Modifier = Modifier.fillMaxHeight().width(56.dp)
}

object ContentAlphaLocals {
    /**
     * This is Material's own LocalContentAlpha, so a value provided through it is what Material
     * components read.
     */
    @JvmField val LOCAL_ALPHA: ProvidableCompositionLocal<Float> = LocalContentAlpha
}

object ColorLocals {
    /**
     * Material's own LocalContentColor; reading current gives the colour that Icon and Text fall
     * back to.
     */
    @JvmField val LOCAL_CONTENT_COLOR: ProvidableCompositionLocal<Color> = LocalContentColor

    /** The text selection colours (their handle colour draws the selection handles). */
    @JvmField val LOCAL_COLORS: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

    /**
     * Packs the handle colour into a Long; Color(result.toULong()) restores the same colour.
     */
    @JvmStatic fun handleColor(colors: TextSelectionColors): Long = colors.handleColor.value.toLong()
}

object ColorMath {
    /**
     * The top-level luminance rebuilds the Color from the long and returns its relative luminance,
     * from 0 for black up to 1 for white.
     */
    @JvmStatic fun luminance(color: Long): Float = unnamed.luminance(color)
}

object LocalProviders {
    /**
     * Wraps one ProvidedValue. For example, LOCAL_CONTENT_COLOR provides Color.Red, and content
     * then reads Color.Red from LocalContentColor.current.
     */
    @JvmStatic @Composable fun provide(value: ProvidedValue<*>, content: @Composable () -> Unit) = CompositionLocalProvider(value, content)
}

object TextStyles {
    /**
     * Material's ProvideTextStyle merges style into the current text style, so attributes that
     * style leaves unset keep their inherited values.
     */
    @JvmStatic @Composable fun provideTextStyle(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)
}

object RowContent {
    /**
     * weight exists only inside RowScope, so with(scope) supplies that receiver. A child of weight
     * 1f shares the width left over after its unweighted siblings are measured.
     */
    @JvmStatic fun weight(scope: RowScope, m: Modifier, weight: Float): Modifier = with(scope) { m.weight(weight) }
}

object NodeUpdates {
    /**
     * The setter arrives untyped and is viewed as a two-argument function before NodeUpdater.set
     * receives it with the composer and value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(setter: Any, composer: androidx.compose.runtime.Composer, value: Any?) =
        NodeUpdater.set(setter as (Any?, Any?) -> Any?, composer, value)

    @JvmStatic fun finishKeyHash(composer: androidx.compose.runtime.Composer) = NodeUpdater.applyKeyHash(composer)

    /** The icon of the "all bills" entry. */
    @JvmStatic fun listIcon(): ImageVector = Icons.AutoMirrored.Filled.List
}


/**
 * A drawer entry: [icon], [label] and, at the end, [text]; [selected] tints the row. [iconTint] and
 * [color] are packed colours, 0 for the content colour; [elevation] is unused by a flat row.
 */
@Composable
fun memberItem(
    icon: ImageVector?,
    iconTint: Long? = null,
    label: String,
    modifier: Modifier? = null,
    text: String?,
    color: Long = 0L,
    selected: Boolean,
    elevation: Float = 0f,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Both null and 0 mean "use the content colour"; any other long is unpacked as a colour.
    val tint = if (iconTint == null || iconTint == 0L) LocalContentColor.current else Color(iconTint.toULong())
    // A selected row gets primary at 12% alpha; otherwise the row stays transparent and the
    // parent's background shows through.
    val rowColor = if (selected) MaterialTheme.colors.primary.copy(alpha = 0.12f) else Color.Transparent
    // background and clickable come before padding, so the tint and the click area cover the whole
    // row, including its 16.dp horizontal and 12.dp vertical padding.
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(rowColor).clickable(onClick = onClick).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, the label starts right at the padding edge, with no spacer.
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = tint)
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) gives the label all the width the other children leave, so a long label is
        // cut to one line with an ellipsis. A color of 0 becomes Color.Unspecified, and Text then
        // falls back to its style and the content colour.
        Text(
            label, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        )
        if (text != null) {
            // The end text takes the current content colour at medium alpha, so it reads dimmer
            // than the label.
            Text(text, color = LocalContentColor.current.copy(alpha = ContentAlpha.medium))
        }
        // The trailing slot, when given, is drawn last, at the far end after the text.
        trailing?.invoke()
    }
}

/** The actions of a top bar, in a row at its end. */
@Composable
fun TopBarActions(actions: @Composable RowScope.() -> Unit) {
    // The row fills the bar's height, centres its children vertically and packs them at its end.
    // The actions run in RowScope, so they may use weight.
    Row(Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically, content = actions)
}
