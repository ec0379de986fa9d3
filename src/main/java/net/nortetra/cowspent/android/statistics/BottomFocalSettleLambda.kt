/*
 * Moves the bottom row's focal index during a drag by turning pixel distance into a fractional
 * index shift, jumping there with no animation so the row follows the finger.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import unnamed.NodePosition

internal class BottomFocalSettleLambda(
  private val bottomFocalIndex: Animatable<Float, AnimationVector1D>,
  private val displayCategorySpendings: List<Pair<Long, Double>>,
  private val bottomLayout: List<NodePosition>,
  private val focusGapPx: Float,
  private val delta: Float
) {
  suspend fun run() {
    // Convert the drag distance into a fractional index shift based on the focused node's height
    val current = bottomFocalIndex.value.roundToInt().coerceAtMost(displayCategorySpendings.lastIndex)
    val gap = bottomLayout[current].size + focusGapPx
    // Example: size 80 plus gap 20 gives 100, so delta 50 moves 2.0 to 1.5; a positive delta
    // lowers the index, and the result stays between 0 and the last index.
    val newValue = (bottomFocalIndex.value - delta / gap).coerceIn(0f, (displayCategorySpendings.size - 1).toFloat())
    bottomFocalIndex.snapTo(newValue)
  }
}

/** The drag handler's step of the bottom row: [BottomFocalSettleLambda.run]. */
fun bottomFocalSettle(
  focalIndex: Animatable<Float, AnimationVector1D>,
  spendings: List<Pair<Long, Double>>,
  layout: List<NodePosition>,
  focusGapPx: Float,
  delta: Float
): suspend CoroutineScope.() -> Unit = { BottomFocalSettleLambda(focalIndex, spendings, layout, focusGapPx, delta).run() }
