package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposeContentLambda's icons and texts as composable lambdas, one instance for each index, held
 * the way the screens' compiled singletons hold them (`composableLambdaInstance(key, false, body)`).
 */
object ComposeContentLambdaKit {
    /**
     * All 29 instances are made once, on first use of the object. Index 13 gets key -1402760013,
     * so every index has its own key.
     */
    private val contents = Array(29) { index -> composableLambdaInstance(-1402760000 - index, false, ComposeContentLambda(index)) }

    /** The content of [index] (0 to 28): the icon or text that ComposeContentLambda draws for it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(index: Int): @Composable () -> Unit = contents[index] as @Composable () -> Unit
}
