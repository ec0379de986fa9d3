@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils

/**
 * The names that the app branches of UiActionFunction.kt call, with their meaning on the served
 * libraries. UiActionFunction.kt imports each one, so they stand beside the package's helpers of the
 * same names without changing them.
 */
object UiActionFunctionKit {
    /** The class's one-argument function. */
    interface UnaryFunction : (Any?) -> Any?

    /** The minified library names that the branches call with their full package (`androidx.…`). */
    object MinifiedNames {
        /**
         * The nested objects repeat the package path segment by segment, so a call written with
         * the full library path resolves to a here.
         */
        object compose {
            object runtime {
                object internal {
                    /** A composable lambda: `ComposableLambdaImpl(key, tracked, block)`. */
                    fun a(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
                }
            }
        }
    }

    object TextOps {
        /** The hex field's text in upper case. */
        fun normalize(text: String): String = text.uppercase()

        /**
         * A count past the length returns the whole text. A negative count throws
         * IllegalArgumentException.
         */
        fun takeFirst(text: String, count: Int): String = text.take(count)
    }

    object ColorConversions {
        /**
         * This fills lab in place with L, a and b. ColorUtils expects an array of length 3.
         */
        fun colorToLab(color: Int, lab: DoubleArray) = ColorUtils.colorToLAB(color, lab)
    }

    /**
     * The content goes through composable() because a checked cast to the three-argument function
     * type would fail.
     */
    object ListContentScope {
        /** `item(content)`: one item of the list, with no key. */
        fun itemWithDefaults(scope: LazyListScope, content: ComposableLambda) = scope.item(content = composable(content))
    }

    /**
     * A composable lambda as the composable function type a call takes. A checked cast (`as`) to a
     * function type of three or more parameters refuses it: its arity reads as 2, the first FunctionN
     * it implements.
     */
    fun <T> composable(lambda: ComposableLambda): T = lambda as T

    /** The key of the suggestion list's item at an index: the suggestion itself. */
    class KeyedLambda(private val kind: Int, private val suggestions: List<*>) : (Int) -> Any {
        /**
         * Duplicate suggestions give duplicate keys, which a lazy list refuses. A null suggestion
         * falls back to its index, which can collide with a suggestion equal to that Int.
         */
        override fun invoke(index: Int): Any = suggestions[index] ?: index
    }

    /** The suggestion list's header: its title. */
    class ContentLambda(private val title: String?, private val selectedId: Long?, private val onSelect: UnaryFunction?,
                        private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
        /**
         * Casting through Any avoids a type error between unrelated types. At run time, the cast
         * succeeds only if the lambda object is a ComposableLambda.
         */
        private val body = @Composable { _: LazyItemScope ->
            if (title != null) {
                // With a null title, the header item is empty and takes no space.
                Text(title, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.subtitle2)
            }
        } as Any as ComposableLambda

        /**
         * The composer and changed flags are passed through unchanged.
         */
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            body.invoke(scope, composer, changed)
        }
    }

    /**
     * One suggestion of the list: its label (from [labels], else the suggestion itself), in bold when it
     * is the selected one; a click hands it to [onSelect].
     */
    class ItemsLambda(private val suggestions: List<*>, private val labels: Map<*, *>?, private val selectedId: Long?,
                      private val onSelect: UnaryFunction?) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        /**
         * An index outside the list throws IndexOutOfBoundsException.
         */
        private val body = @Composable { _: LazyItemScope, index: Int ->
            val suggestion = suggestions[index]
            // With no labels, or no entry for the suggestion, its toString is shown, and a null
            // suggestion shows "null".
            Text(
                (labels?.get(suggestion) ?: suggestion).toString(),
                Modifier.fillMaxWidth().clickable { onSelect?.invoke(suggestion) }.padding(16.dp, 12.dp),
                fontWeight = if (suggestion == selectedId) FontWeight.Bold else null
            )
        } as Any as ComposableLambda

        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            // The index is passed on as given, so it must be within the list the items call was
            // given.
            body.invoke(scope, index, composer, changed)
        }
    }
}
