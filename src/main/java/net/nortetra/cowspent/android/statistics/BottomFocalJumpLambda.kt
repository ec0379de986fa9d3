package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal class BottomFocalJumpLambda(
  private val bottomFocalIndex: Animatable<Float, AnimationVector1D>,
  private val index: Int
) {
  suspend fun run() {
    // Animates focus straight to the tapped category, using the same spring as the snap.
    bottomFocalIndex.animateTo(index.toFloat(), spring(stiffness = 200f))
  }
}
