/*
 * Ends a drag on the bottom row by springing the focal index to the nearest whole node, so a
 * fractional position left by the drag settles on one node.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class BottomFocalSnapLambda(
  private val bottomFocalIndex: Animatable<Float, AnimationVector1D>
) {
  suspend fun run() {
    // roundToInt rounds halves upward, so 2.5 settles on 3 and 2.4 on 2.
    val target = bottomFocalIndex.value.roundToInt().toFloat()
    bottomFocalIndex.animateTo(target, spring(stiffness = 200f))
  }
}

/** The end of a drag on the bottom row: [BottomFocalSnapLambda.run]. */
fun bottomFocalSnap(focalIndex: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.(Float) -> Unit =
  { BottomFocalSnapLambda(focalIndex).run() }
