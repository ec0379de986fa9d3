package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * ComposeSwitchLambda's slots as composable lambdas, and the public Compose API that the names it
 * calls hand on to where Java cannot name it (mangled names, value classes).
 */
object ComposeSwitchLambdaKit {
    /**
     * Slot [id] as the content of a row (a button's, a menu item's), held the way compiled singletons
     * hold it. The composable lambda takes any number of parameters, so Kotlin's checked cast to a
     * function of three (which asks its arity, two) would refuse it: the cast is unchecked.
     */
    @JvmStatic
    fun rowContent(key: Int, id: Int): @Composable RowScope.() -> Unit =
        unchecked(composableLambdaInstance(key, false, ComposeSwitchLambda<Any, Any, Any>(id)))

    /**
     * There is no progress value, so the indicator is indeterminate.
     */
    @JvmStatic
    @Composable
    fun circularProgressIndicator() = CircularProgressIndicator()

    @JvmStatic
    @Composable
    fun linearProgressIndicator(modifier: Modifier) = LinearProgressIndicator(modifier)

    /** The text alignment of [value] (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end), boxed. */
    @JvmStatic
    fun textAlign(value: Int): Any = when (value) {
        // 0 and any value above 6 throw instead of falling back to a default.
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> throw IllegalArgumentException("text alignment $value")
    }

    /** The unspecified colour, packed in a long: an icon drawn with it keeps its own colour. */
    @JvmStatic
    fun unspecified(): Long = Color.Unspecified.value.toLong()
}

/**
 * The cast is erased, so it never throws here. A wrong type fails only where the caller uses the
 * result.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
