/*
 * Finishes a drag on the top row by animating the focal index to the nearest whole number, so the
 * row comes to rest centred on a single node.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class TopFocalSnapLambda(
  private val topFocalIndex: Animatable<Float, AnimationVector1D>
) {
  suspend fun run() {
    // roundToInt rounds halves upward, so 1.5 settles on 2.
    val target = topFocalIndex.value.roundToInt().toFloat()
    topFocalIndex.animateTo(target, spring(stiffness = 200f))
  }
}

/** The end of a drag on the top row: [TopFocalSnapLambda.run]. */
fun topFocalSnap(focalIndex: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.(Float) -> Unit =
  { TopFocalSnapLambda(focalIndex).run() }
