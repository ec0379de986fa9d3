// The library branches of MemberAddAction: copies of Compose drawing (a path drawn inside a
// translated canvas, kind 0), text layout (character bounds of a paragraph, kind 2) and Material
// pull-to-refresh (the refresh indicator, any other kind) internals, written against minified names
// that no served package has. No app code builds these kinds. Out of the build (pom.xml); the class
// in MemberAddAction.kt holds the app's branch (kind 1, adding a member).

package unnamed

import android.text.Layout

import kotlin.jvm.internal.Ref

/**
 * One class serves three callbacks selected by kind. The three Any? fields are untyped slots whose
 * meaning depends on kind, and invoke casts them back, so the constructor arguments must match the
 * kind or those casts throw ClassCastException.
 */
class MemberAddAction : UnaryFunction {
    @JvmField val kind: Int
    /**
     * packedValue holds a colour for kind 0 and for the refresh indicator, and a packed text range
     * for kind 2.
     */
    @JvmField val packedValue: Long
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(packedValue: Long, bounds: FloatArray, arrayStart: Ref.IntRef, offsetY: Ref.FloatRef) {
        kind = 2
        this.packedValue = packedValue
        first = bounds
        second = arrayStart
        third = offsetY
    }

    /**
     * Builds kind 0 (rect, path ref, colour, draw style) or the refresh indicator (state, alpha
     * state, colour, arrow path); the caller passes the kind.
     */
    constructor(first: Any?, second: Any?, packedValue: Long, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.packedValue = packedValue
        this.third = third
    }

    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val third = third
        val second = second
        val first = first
        when (kind) {
            0 -> {
                val rect = first as Rect
                val ref = second as Ref.ObjectRef<*>
                val color = packedValue
                val style = third as DrawStyle
                val scope = value as ContentDrawScope
                // The content is drawn first so the path is painted over it.
                scope.drawContent()
                val left = rect.left
                val top = rect.top
                val canvasScope = scope.canvasDrawScope
                (canvasScope.drawContext.transform as CanvasTransform).translate(left, top)
                // The origin is moved to the rect's top-left so the path is drawn at that place.
                // The finally block moves it back even if drawing throws, so later draws in this
                // scope are not shifted.
                try {
                    DrawScope.drawPath(scope, ref.element as Path, color, 0L, 0.0f, style, 0, 890)
                } finally {
                    (canvasScope.drawContext.transform as CanvasTransform).translate(-left, -top)
                }
                return unit
            }
            2 -> {
                val bounds = first as FloatArray
                val arrayStart = second as Ref.IntRef
                val offsetY = third as Ref.FloatRef
                val info = value as ParagraphInfo
                val startIndex = info.startIndex
                val paragraph = info.paragraph
                val endIndex = info.endIndex
                val range = packedValue
                // Clamps the requested range to this paragraph. For example, a paragraph covering
                // 10..20 and a range of 15..30 give 15..20.
                val start = if (startIndex > TextRanges.getStart(range)) info.startIndex else TextRanges.getStart(range)
                val end = if (endIndex >= TextRanges.getEnd(range)) TextRanges.getEnd(range) else endIndex
                val localRange = RuntimeHelpers.packRange(info.toLocalIndex(start), info.toLocalIndex(end))
                var arrayIndex = arrayStart.element
                val textLayout = paragraph.d
                val startOffset = TextRanges.getStart(localRange)
                val endOffset = TextRanges.getEnd(localRange)
                val layout: Layout = textLayout.layout
                val length = layout.text.length
                // Together these checks require 0 <= startOffset < endOffset <= text length, with
                // offsets local to this paragraph.
                if (startOffset < 0) {
                    Checks.fail("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    Checks.fail("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    Checks.fail("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    Checks.fail("endOffset must be smaller or equal to text length")
                }
                // Each character takes four floats: left, top, right, bottom. For example, 5
                // characters need 20 free slots from arrayIndex.
                val requiredSize = (endOffset - startOffset) * 4
                if (bounds.size - arrayIndex < requiredSize) {
                    Checks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                // lastLine is looked up from endOffset - 1 because endOffset is exclusive and
                // could sit at the start of the next line.
                var line = textLayout.getLineForOffset(startOffset)
                val lastLine = textLayout.getLineForOffset(endOffset - 1)
                val cache = HorizontalPositionCache(textLayout)
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.getLineEnd(line)
                        // Only the part of the range that lies on the current line is measured
                        // here.
                        var offset = Math.max(startOffset, lineStart)
                        val limit = Math.min(endOffset, lineEnd)
                        val top = textLayout.getLineTop(line)
                        val bottom = textLayout.getLineBottom(line)
                        // getParagraphDirection returns 1 (Layout.DIR_LEFT_TO_RIGHT) for a
                        // left-to-right paragraph.
                        val ltrParagraph = layout.getParagraphDirection(line) == 1
                        while (offset < limit) {
                            val rtlChar = layout.isRtlCharAt(offset)
                            val right: Float
                            val left: Float
                            // When paragraph and character run the same way, the edge at offset is
                            // the left one for LTR and the right one for RTL, and offset + 1 gives
                            // the other edge. The four branches also differ in the last argument
                            // to cache.get.
                            if (ltrParagraph && !rtlChar) {
                                left = cache.get(offset, false, false, true)
                                right = cache.get(offset + 1, true, true, true)
                            } else if (ltrParagraph && rtlChar) {
                                right = cache.get(offset, false, false, false)
                                left = cache.get(offset + 1, true, true, false)
                            } else if (!ltrParagraph && rtlChar) {
                                right = cache.get(offset, false, false, true)
                                left = cache.get(offset + 1, true, true, true)
                            } else {
                                left = cache.get(offset, false, false, false)
                                right = cache.get(offset + 1, true, true, false)
                            }
                            // Each box is stored as left, top, right, bottom, and arrayIndex moves
                            // on by 4 per character.
                            bounds[arrayIndex] = left
                            bounds[arrayIndex + 1] = top
                            bounds[arrayIndex + 2] = right
                            bounds[arrayIndex + 3] = bottom
                            arrayIndex += 4
                            offset++
                        }
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                val firstIndex = arrayStart.element
                // arrayEnd reserves 4 slots per character of the clamped range from where this
                // call began. For example, 3 characters starting at index 8 give 20.
                val arrayEnd = TextRanges.getLength(localRange) * 4 + firstIndex
                // shift the top and bottom of each new box by the height of the previous paragraphs
                var index = arrayStart.element
                while (index < arrayEnd) {
                    val topIndex = index + 1
                    val topValue = bounds[topIndex]
                    val shift = offsetY.element
                    bounds[topIndex] = topValue + shift
                    bounds[index + 3] += shift
                    index += 4
                }
                // Both refs advance so the next paragraph's call writes after these boxes, with
                // offsetY grown by paragraph.f.
                arrayStart.element = arrayEnd
                offsetY.element += paragraph.f
                return unit
            }
            else -> {
                val state = first as RefreshState
                val alphaState = second as State
                val color = packedValue
                val arrowPath = third as IndicatorPath
                val scope = value as DrawScope
                // progress is the pull position divided by the threshold. For example, position 60
                // with threshold 80 gives 0.75.
                val progress = state.getPosition() / state.thresholdState.getFloatValue()
                // percent stays 0 until progress passes 0.4 and reaches 1 at progress 1. For 0.75:
                // (0.75 - 0.4) * 5/3 ≈ 0.583.
                val adjusted = Math.min(1.0f, progress) - 0.4f
                var overshoot = 0.0f
                val percent = Math.max(adjusted, 0.0f) * 5.0f / 3.0f
                // overshoot is the amount past the threshold, clamped to 0..2; for progress 0.75
                // it is 0.
                val extra = Math.abs(progress) - 1.0f
                if (!(extra < 0.0f)) {
                    overshoot = extra
                }
                if (overshoot > 2.0f) {
                    overshoot = 2.0f
                }
                // rotation is in turns. The overshoot - overshoot²/4 term climbs from 0 to 1 as
                // overshoot goes from 0 to 2. With percent 0.583 and no overshoot: (0.233 - 0.25)
                // * 0.5 ≈ -0.008.
                val rotation = (0.4f * percent + -0.25f + (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4.0f)) * 0.5f
                val startAngle = rotation * 360.0f
                // Angles are in degrees. Continuing the example, start ≈ -3° and sweep = 0.8 *
                // 0.583 * 360 ≈ 168°.
                val endAngle = (0.8f * percent + rotation) * 360.0f
                val scale = Math.min(1.0f, percent)
                val arrow = ArrowValues()
                arrow.rotation = endAngle
                arrow.scale = scale
                val alpha = (alphaState.getValue() as Number).toFloat()
                val center = scope.getCenter()
                val drawContext = scope.getDrawContext()
                val previousSize = drawContext.getSize()
                // The canvas is saved before rotating about the centre, and the finally block
                // passes drawContext and the earlier size to DrawUtils.restore.
                drawContext.getCanvas().save()
                try {
                    (drawContext.transform as CanvasTransform).rotate(rotation, center)
                    val arcRadius = scope.toPx(RefreshIndicator.ARC_RADIUS)
                    val strokeWidth = RefreshIndicator.STROKE_WIDTH
                    // radius is the arc radius plus half the stroke width. The box is centred on
                    // the canvas, with x read from the high 32 bits of the packed centre and y
                    // from the low 32 bits.
                    val radius = scope.toPx(strokeWidth) / 2.0f + arcRadius
                    val arcBounds = Rect(
                        Float.fromBits((SizeUtils.center(scope.getSize()) shr 32).toInt()) - radius,
                        Float.fromBits((SizeUtils.center(scope.getSize()) and 0xffffffffL).toInt()) - radius,
                        Float.fromBits((SizeUtils.center(scope.getSize()) shr 32).toInt()) + radius,
                        Float.fromBits((SizeUtils.center(scope.getSize()) and 0xffffffffL).toInt()) + radius
                    )
                    // A stroked arc from startAngle, sweeping endAngle - startAngle, inside
                    // arcBounds, at the state's alpha.
                    DrawScope.drawArc(
                        scope, color, startAngle, endAngle - startAngle, arcBounds.getTopLeft(), arcBounds.getSize(),
                        alpha, Stroke(scope.toPx(strokeWidth), 0.0f, 2, 0, 26), 768
                    )
                    // The arrow uses the same bounds, colour and alpha, plus the rotation and
                    // scale stored in arrow above.
                    RefreshIndicator.drawArrow(scope, arrowPath, arcBounds, color, alpha, arrow)
                } finally {
                    DrawUtils.restore(drawContext, previousSize)
                }
                return unit
            }
        }
    }
}
