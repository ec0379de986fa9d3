/*
 * Puts both focal indices back on the first node, at once and without animation, only when not in
 * special mode; in special mode both positions stay as they were.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class FocalResetLambda(
  private val isSpecialMode: Boolean,
  private val topFocalIndex: Animatable<Float, AnimationVector1D>,
  private val bottomFocalIndex: Animatable<Float, AnimationVector1D>
) {
  suspend fun run() {
    if (!isSpecialMode) {
      // snapTo cancels any animation still running on that index before setting the value.
      topFocalIndex.snapTo(0f)
      bottomFocalIndex.snapTo(0f)
    }
  }
}

/** The flow diagram's effect when focus mode changes: [FocalResetLambda.run]. */
fun focalResetEffect(
  isSpecialMode: Boolean,
  topFocalIndex: Animatable<Float, AnimationVector1D>,
  bottomFocalIndex: Animatable<Float, AnimationVector1D>
): suspend CoroutineScope.() -> Unit = { FocalResetLambda(isSpecialMode, topFocalIndex, bottomFocalIndex).run() }
