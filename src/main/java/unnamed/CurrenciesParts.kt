/*
 * Lets Java code build the currencies screen's layout: sizes come in as Float dp values, colours
 * as Long values turned into Color through toULong, and BoxScope's matchParentSize is reached
 * through an explicit scope. In surface and card a 0L colour selects a theme-based default, while
 * icon and divider convert every long, 0L included.
 */
@file:JvmName("CurrenciesParts")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The parts of the currencies screen (ManageCurrenciesContent, CurrencyRateRow) that Java cannot
// reach directly: value-class parameters, mangled names, BoxScope members.

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/**
 * Each side becomes dp as given: paddingValues(16f, 8f, 16f, 8f) yields 16.dp at start and end and
 * 8.dp at top and bottom.
 */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The box's whole size (`matchParentSize()` in [scope]). */
fun fillBox(m: Modifier, scope: BoxScope): Modifier = with(scope) { m.matchParentSize() }

/**
 * wrapContentSize keeps the content's measured size and places it by alignment in any extra space,
 * rather than stretching it.
 */
fun align(m: Modifier, alignment: Alignment): Modifier = m.wrapContentSize(alignment)

/** Material `Surface`; 0 for [color] and null for [border] take the defaults. */
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, elevation: Float, content: @Composable () -> Unit) {
    // 0L picks MaterialTheme.colors.surface; any other long is taken as Color's packed bits.
    val c = if (color == 0L) MaterialTheme.colors.surface else Color(color.toULong())
    // The content colour is always derived from the chosen background through contentColorFor.
    Surface(modifier, shape, c, contentColorFor(c), border, elevation.dp, content)
}

/** Material `Card`; 0 for a colour takes its default. */
@Composable
fun card(modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: @Composable () -> Unit) {
    val background = if (backgroundColor == 0L) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
    // A 0L contentColor is derived from the resolved background, so a custom background also
    // drives the default content colour.
    val foreground = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong())
    Card(modifier, shape, background, foreground, border, elevation.dp, content)
}

@Composable
fun lazyColumn(modifier: Modifier, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
}

/** The delete icon of an icon button. */
@JvmField
val deleteIconContent: @Composable () -> Unit = ComposeContentLambdaKit.content(9)

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    // tint has no 0L default here: every long, 0 included, is converted to a Color.
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

@Composable
fun divider(color: Long) {
    Divider(color = Color(color.toULong()))
}
