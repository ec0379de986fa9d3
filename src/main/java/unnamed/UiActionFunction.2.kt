/*
 * One function object does several unrelated jobs, chosen by kind. The five stored values are cast
 * to what that branch needs, and invoke's argument is the parameters, scope or delta the branch
 * works on. Kind 0 fills session parameters and kind 1 attaches a popup view and returns its
 * disposal handle. Kind 5 folds a pending drag event into velocity tracking, and any other kind,
 * including the 6 the secondary constructor sets, draws the text cursor.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase

// The library branches of UiActionFunction: copies of Compose text-input, popup, gesture and
// cursor-drawing internals, with the constructor that only the cursor branch uses. This file stays
// out of the build (pom.xml); the app's branches, and the class that the app builds, are in
// UiActionFunction.kt.
class UiActionFunction(val source: Any?, val target: Any?, val extra: Any?, val extra2: Any?, val extra3: Any?, val kind: Int) : UnaryFunction {
    constructor(
        target: androidx.compose.foundation.text.input.internal.b?, extra: OffsetMapper?, source: EditorValue?, extra2: TextLayoutHolder?, extra3: SolidBrush?
    ) : this(source, target, extra, extra2, extra3, 6)

    /**
     * Returns Unit, a disposal handle for kind 1 or a Boolean for kind 5; a value of the wrong
     * type in any slot fails its cast.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = source as EditorValue?
                val inputNode = target as androidx.compose.foundation.text.input.internal.a
                val keyboardConfig = extra as KeyboardConfig?
                val inputAction = extra2 as InputAction?
                val onChange = extra3 as UnaryFunction?
                val params = o as InputSessionParams
                // When the node's a is null, input state, layout state and keyboard controller are
                // all set to null rather than left unchanged.
                val node = inputNode.a
                params.value = value
                params.keyboardConfig = keyboardConfig
                params.inputAction = inputAction
                params.onChange = onChange
                params.inputState = node?.inputState
                params.layoutState = node?.layoutState
                params.keyboardController = node?.let { NodeLocals.readLocal(it, CompositionLocalKeys.keyboardController) as KeyboardController? }
                return Unit
            }

            1 -> {
                val hostView = source as PopupHostView
                val onDismiss = target as NoArgFunction?
                val settings = extra as PopupSettings?
                val country = extra2 as String?
                val layoutDirection = extra3 as LayoutDirection?
                val effectScope = o as EffectScope?
                hostView.windowManager.addView(hostView, hostView.layoutParams)
                hostView.updateParameters(onDismiss, settings, country, layoutDirection)
                return DisposeLambda(1, hostView)
            }

            5 -> {
                val gestureNode = source as androidx.compose.foundation.gestures.k
                val totalDelta = target as ObjectRef<DragDelta?>
                val consumed = extra as FloatRef
                val scrollLogic = extra2 as androidx.compose.foundation.gestures.r
                val wasConsumed = extra3 as BooleanRef
                val delta = o as Float
                // A null pending event records nothing, leaves every ref unchanged and makes the
                // branch return false.
                val pending = androidx.compose.foundation.gestures.k.g(gestureNode.g)
                if (pending != null) {
                    val tracker = gestureNode.e
                    val time = pending.timeMillis
                    // offset packs the x float bits in the high 32 bits and y in the low 32, so
                    // each axis is unpacked before it reaches its own tracker.
                    val position = pending.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // totalDelta must already hold a value; the !! throws when it is null.
                    val combined = totalDelta.element!!.plus(pending)
                    totalDelta.element = combined
                    consumed.element = scrollLogic.j(scrollLogic.f(combined.offset))
                    // True when the computed amount differs from the incoming delta by more than a
                    // near-zero margin: 8 against a delta of 10 gives true, 10 against 10 gives
                    // false.
                    wasConsumed.element = !FloatMath.isApproximatelyZero(consumed.element - delta)
                }
                return pending != null
            }

            else -> {
                val textState = target as androidx.compose.foundation.text.input.internal.b
                val offsetMapper = extra as OffsetMapper
                val tv = source as EditorValue
                val layoutHolder = extra2 as TextLayoutHolder
                val cursorBrush = extra3 as SolidBrush?
                val scope = o as ContentDrawingScope
                scope.drawContent()
                val alpha = textState.c.g()
                if (alpha != 0.0f) {
                    val selection = tv.selection
                    val rangeMarker = SelectionRange.defaultPacked
                    // The high 32 bits of the packed selection hold its start, which is mapped
                    // into layout offsets before the cursor rectangle is looked up.
                    val transformedOffset = offsetMapper.toTransformed((selection shr 32).toInt())
                    val layoutResult = layoutHolder.getLayoutResult()
                    val cursorRect: RectBox =
                        if (layoutResult != null) layoutResult.multiParagraph.getCursorRect(transformedOffset) else RectBox(0.0f, 0.0f, 0.0f, 0.0f)
                    // 2 dp in pixels, floored, and at least 1: at density 2.75 it is 5.5, giving
                    // 5; at density 0.4 it is 0.8, raised to 1.
                    var strokeWidth = Math.floor(scope.toPx(2.0f).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2.0f
                    var cursorX = cursorRect.left + halfWidth
                    // Keeps the whole stroke inside the canvas: width 100 and stroke 5 give a half
                    // of 2.5, so a left edge of 99 becomes 101.5, then 97.5. On a canvas narrower
                    // than the stroke, maxX falls below halfWidth and the next check picks
                    // halfWidth.
                    val maxX = Float.fromBits((scope.canvasScope.getDrawSize() shr 32).toInt()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val clampedX = if (!(cursorX < halfWidth)) cursorX else halfWidth
                    // Odd stroke widths are centred on a half pixel so the line stays crisp.
                    val snappedX = if (strokeWidth.toInt() % 2 == 1) {
                        // With stroke 5 and x 97.3, floor gives 97 and the line sits at 97.5.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even widths round to the nearest whole pixel: a width of 4 at 97.3 gives
                        // 97.
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
                    // Both ends pack x into the high 32 bits and y into the low 32; they share x,
                    // so the line runs straight down from top to bottom.
                    val start = snappedX.toRawBits().toLong() shl 32 or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    DrawingScope.drawLineWithDefaults(
                        scope, cursorBrush, start,
                        snappedX.toRawBits().toLong() shl 32 or (bottom.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth, alpha, 432
                    )
                }
                return Unit
            }
        }
    }
}
