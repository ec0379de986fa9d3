/*
 * Runs one of five callbacks behind a single unary function, chosen by kind: drawing two circles
 * at a value's position, folding a gesture node into a shared flag, scaling a packed size into
 * observable state, drawing a line along the bottom of content, and advancing a transition clock
 * from frame times. Each kind casts state and the argument to its own types, so the state passed
 * in must match the kind.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.roundToLong

class GestureLambda(val offset: Float, val state: Any?, val kind: Int) : UnaryFunction {
    /**
     * Clock callbacks use kind 4, which the when sends to its else branch.
     */
    constructor(state: TransitionClock?, offset: Float) : this(offset, state, 4)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val range = state as ValueRange
                val drawScope = o as DrawingScope
                val start = range.start
                // The fraction places offset within the range: range 0..100, offset 25 and an area
                // 400 px wide give 0.25 and x = 100.
                val fraction = (offset - start) / (range.end - start)
                val x = Float.fromBits((drawScope.getSize() shr 32).toInt()) * fraction
                val accent = ColorUtils.ACCENT
                val outerRadius = drawScope.toPx(12.0f)
                val outerY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) / 2.0f
                // Offsets are packed as two float bit patterns: x in the high half, y in the low half.
                DrawingScope.drawCircleWithDefaults(
                    drawScope, accent, outerRadius,
                    x.toRawBits().toLong() shl 32 or (outerY.toRawBits().toLong() and 0xffffffffL),
                    StrokeStyle(drawScope.toPx(3.0f), 0.0f, 0, 0, 30), 104
                )
                // A second, fainter circle 1 dp larger, with a 1 dp stroke, is drawn at the same
                // centre over the 12 dp accent ring.
                val faded = ColorUtils.withAlpha(0.2f, ColorUtils.BASE)
                val innerRadius = drawScope.toPx(13.0f)
                val innerY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) / 2.0f
                DrawingScope.drawCircleWithDefaults(
                    drawScope, faded, innerRadius,
                    x.toRawBits().toLong() shl 32 or (innerY.toRawBits().toLong() and 0xffffffffL),
                    StrokeStyle(drawScope.toPx(1.0f), 0.0f, 0, 0, 30), 104
                )
                return Unit
            }
            1 -> {
                val ref = state as BooleanRef
                val node = o as GestureNode
                val isWaiting = node.getStatus() == "waiting"
                val matchesAngle: Boolean
                if (node.getOrientation() != null) {
                    val orientation = node.getOrientation()!!
                    val gestureDefaults = androidx.compose.foundation.gestures.h.a
                    // Horizontal accepts an offset up to 30, and any other orientation accepts 30
                    // < offset <= 90, so 45 matches only when not horizontal; a null orientation
                    // never matches.
                    matchesAngle = if (orientation == Orientation.Horizontal) offset <= 30.0f else offset > 30.0f && offset <= 90.0f
                } else {
                    matchesAngle = false
                }
                // The ref only ever turns true: once a waiting, matching node has been seen, this
                // and every later call return false.
                val result = ref.element || isWaiting && matchesAngle
                ref.element = result
                return !result
            }

            2 -> {
                val sizeState = state as ObservableState
                val size = o as PackedSize
                // Both dimensions scale by offset: 200 x 100 with offset 0.5 becomes 100 x 50.
                val width = Float.fromBits((size.packed shr 32).toInt()) * offset
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * offset
                // The state is written only when a dimension changed, so an unchanged scaled size
                // causes no state write and no reads that depend on it.
                if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width
                    || Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    val packed = width.toRawBits().toLong() shl 32 or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = PackedSize(packed)
                }
                return Unit
            }

            3 -> {
                val style = state as BorderStyle
                val scope = o as ContentDrawingScope
                // Content is drawn first so that the line lands on top of it.
                scope.drawContent()
                val canvas = scope.canvasScope
                if (!DpValues.isEqual(offset, 0.0f)) {
                    val lineWidth = canvas.getDensity() * offset
                    // The line is centred half its width above the bottom edge, so the whole
                    // stroke stays inside: density 2 and offset 1 give a 2 px line at y = height -
                    // 1.
                    val lineY = Float.fromBits((canvas.getDrawSize() and 0xffffffffL).toInt()) - lineWidth / 2.0f
                    val brush = style.brush
                    val zeroBits = 0.0f.toRawBits().toLong()
                    DrawingScope.drawLineWithDefaults(
                        scope,
                        brush,
                        (lineY.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32),
                        (Float.fromBits((canvas.getDrawSize() shr 32).toInt()).toRawBits().toLong() shl 32
                                or (lineY.toRawBits().toLong() and 0xffffffffL)),
                        lineWidth,
                        0.0f,
                        496
                    )
                }
                return Unit
            }

            else -> {
                val clock = state as TransitionClock
                val frameTime = o as Long
                val paused = clock.isPaused()
                val startTime = clock.startTimeNanos
                if (!paused) {
                    // Long.MIN_VALUE marks an unset start, so the first unpaused frame becomes
                    // time zero and sets playback running; while paused, nothing is recorded.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTime)
                        clock.playback.isRunning.value = true
                    }
                    var playTime = frameTime - startTime.getLong()
                    if (offset != 0.0f) {
                        // Offset scales elapsed time: 1,000,000 ns elapsed with offset 2 gives
                        // 500,000. Offset 0 skips the division and passes true to updatePlayTime.
                        playTime = (playTime.toDouble() / offset).roundToLong()
                    }
                    clock.playTimeNanos.setLong(playTime)
                    clock.updatePlayTime(playTime, offset == 0.0f)
                }
                return Unit
            }
        }
    }

}
