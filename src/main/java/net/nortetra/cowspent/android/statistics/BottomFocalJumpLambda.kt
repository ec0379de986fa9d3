/*
 * Springs the bottom row's focal index to a tapped node; the wrapper returns it as a suspend
 * lambda, so callers launch it in a coroutine scope instead of calling run directly.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class BottomFocalJumpLambda(
  private val bottomFocalIndex: Animatable<Float, AnimationVector1D>,
  private val index: Int
) {
  suspend fun run() {
    // The Int index becomes the float target; stiffness 200 equals the snap animation's value.
    bottomFocalIndex.animateTo(index.toFloat(), spring(stiffness = 200f))
  }
}

/** A tap on a node of the bottom row: [BottomFocalJumpLambda.run]. */
fun bottomFocalJump(focalIndex: Animatable<Float, AnimationVector1D>, index: Int): suspend CoroutineScope.() -> Unit =
  { BottomFocalJumpLambda(focalIndex, index).run() }
