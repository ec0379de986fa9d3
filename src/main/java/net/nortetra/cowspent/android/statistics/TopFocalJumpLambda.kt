/*
 * Springs the top row's focal index to the node at the tapped index, wrapped as a suspend lambda
 * for launching in a coroutine scope.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class TopFocalJumpLambda(
  private val topFocalIndex: Animatable<Float, AnimationVector1D>,
  private val index: Int
) {
  suspend fun run() {
    // Stiffness 200 equals the top snap's, so taps and drag releases move with the same spring.
    topFocalIndex.animateTo(index.toFloat(), spring(stiffness = 200f))
  }
}

/** A tap on a node of the top row: [TopFocalJumpLambda.run]. */
fun topFocalJump(focalIndex: Animatable<Float, AnimationVector1D>, index: Int): suspend CoroutineScope.() -> Unit =
  { TopFocalJumpLambda(focalIndex, index).run() }
