package net.nortetra.cowspent.android.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import unnamed.NodePosition

internal class TopFocalSettleLambda(
  private val topFocalIndex: Animatable<Float, AnimationVector1D>,
  private val displayMemberSpendings: List<Pair<Long, Double>>,
  private val topLayout: List<NodePosition>,
  private val focusGapPx: Float,
  private val delta: Float
) {
  suspend fun run() {
    // Convert the drag distance into a fractional index shift based on the focused node's height
    val current = topFocalIndex.value.roundToInt().coerceAtMost(displayMemberSpendings.lastIndex)
    val gap = topLayout[current].size + focusGapPx
    // Dragging by delta pixels moves focus by delta divided by the node's height plus gap; e.g.
    // 50px over a 100px slot shifts 0.5.
    val newValue = (topFocalIndex.value - delta / gap).coerceIn(0f, (displayMemberSpendings.size - 1).toFloat())
    topFocalIndex.snapTo(newValue)
  }
}

/** The drag handler's step of the top row: [TopFocalSettleLambda.run]. */
fun topFocalSettle(
  focalIndex: Animatable<Float, AnimationVector1D>,
  spendings: List<Pair<Long, Double>>,
  layout: List<NodePosition>,
  focusGapPx: Float,
  delta: Float
): suspend CoroutineScope.() -> Unit = { TopFocalSettleLambda(focalIndex, spendings, layout, focusGapPx, delta).run() }
