@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import android.graphics.Color
import android.text.Layout
import android.widget.Toast

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState as RefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Path as IndicatorPath
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform as CanvasTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.android.HorizontalPositionCache
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.project.member.MemberManagementActivity
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase

/**
 * Kind selects the behaviour: 0 draws a path, 1 adds a project member, 2 fills character bounds,
 * any other kind draws a refresh indicator.
 */
class MemberAddAction : (Any?) -> Any? {
    @JvmField val kind: Int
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

    constructor(first: Any?, second: Any?, packedValue: Long, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.packedValue = packedValue
        this.third = third
    }

    constructor(database: CowspentDatabase, projectId: Long, activity: MemberManagementActivity, showDialog: MutableState<Boolean>) {
        kind = 1
        first = database
        packedValue = projectId
        second = activity
        third = showDialog
    }

    override fun invoke(value: Any?): Any? {
        val unit = Unit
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
                scope.drawContent()
                val left = rect.left
                val top = rect.top
                val canvasScope = scope
                (canvasScope.drawContext.transform as CanvasTransform).translate(left, top)
                // The translation is undone in finally so later drawing is not shifted even if
                // drawing throws.
                try {
                    scope.drawPath(ref.element as Path, ComposeColor(color.toULong()), style = style)
                } finally {
                    (canvasScope.drawContext.transform as CanvasTransform).translate(-left, -top)
                }
                return unit
            }
            1 -> {
                val database = first as CowspentDatabase
                val activity = second as MemberManagementActivity
                val showDialog = third as MutableState<Boolean>
                val name = value as String
                val projectId = packedValue
                val members = database.getMembers(projectId, null)
                val memberNames = ArrayList<Any?>(members.size)
                val memberList = members as ArrayList<*>
                val size = memberList.size
                var i = 0
                while (i < size) {
                    val member = memberList[i]
                    i++
                    memberNames.add((member as DBMember).name)
                }
                // Names are compared exactly, so differing case counts as a new member.
                if (memberNames.contains(name)) {
                    Toast.makeText(activity, R.string.member_already_exists, Toast.LENGTH_SHORT).show()
                } else {
                    // The member's colour is derived from its name, so the same name always gets
                    // the same colour.
                    val color = ColorUtils.colorFor(name)
                    val member = DBMember(
                        0L, 0L, projectId, name, true, 1.0, 1, Color.red(color), Color.green(color),
                        Color.blue(color), null, null
                    )
                    database.insert(member)
                    // The project is saved again after the insert, presumably to record the change
                    // on the project.
                    val project: DBProject? = database.getProject(member.projectId)
                    if (project != null) {
                        database.updateProject(project)
                    }
                    activity.getViewModel().loadMembers(projectId)
                    showDialog.value = false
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
                // Clamps the requested range to this paragraph. Example: paragraph 10..20, range
                // 5..15 gives 10..15.
                val start = if (startIndex > TextRanges.getStart(range)) info.startIndex else TextRanges.getStart(range)
                val end = if (endIndex >= TextRanges.getEnd(range)) TextRanges.getEnd(range) else endIndex
                val localRange = TextRanges.pack(with(info) { start.toLocalIndex() }, with(info) { end.toLocalIndex() })
                var arrayIndex = arrayStart.element
                val textLayout = paragraph.d
                val startOffset = TextRanges.getStart(localRange)
                val endOffset = TextRanges.getEnd(localRange)
                val layout: Layout = textLayout.layout
                val length = layout.text.length
                if (startOffset < 0) {
                    throw IllegalArgumentException("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    throw IllegalArgumentException("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    throw IllegalArgumentException("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    throw IllegalArgumentException("endOffset must be smaller or equal to text length")
                }
                // Each character needs four floats: left, top, right, bottom. Five characters need
                // 20 slots from arrayStart.
                val requiredSize = (endOffset - startOffset) * 4
                if (bounds.size - arrayIndex < requiredSize) {
                    throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                var line = textLayout.getLineForOffset(startOffset)
                // endOffset is exclusive, so the last line is the one holding endOffset - 1.
                val lastLine = textLayout.getLineForOffset(endOffset - 1)
                val cache = HorizontalPositionCache(textLayout)
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.getLineEnd(line)
                        var offset = Math.max(startOffset, lineStart)
                        val limit = Math.min(endOffset, lineEnd)
                        val top = textLayout.getLineTop(line)
                        val bottom = textLayout.getLineBottom(line)
                        val ltrParagraph = layout.getParagraphDirection(line) == 1
                        while (offset < limit) {
                            val rtlChar = layout.isRtlCharAt(offset)
                            val right: Float
                            val left: Float
                            // The cache arguments depend on paragraph and character direction, so
                            // left and right swap for right-to-left text.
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
                // The cursor and offset move forward so the next paragraph writes after this one
                // and sits below it.
                arrayStart.element = arrayEnd
                offsetY.element += paragraph.height
                return unit
            }
            else -> {
                val state = first as RefreshState
                val alphaState = second as State<*>
                val color = packedValue
                val arrowPath = third as IndicatorPath
                val scope = value as DrawScope
                // Progress is the pull position relative to the threshold; the arc grows once
                // progress passes 0.4. Example: at 1.0, percent is 0.6 times 5/3, which is 1.
                val progress = state.position / state.threshold
                val adjusted = Math.min(1.0f, progress) - 0.4f
                var overshoot = 0.0f
                val percent = Math.max(adjusted, 0.0f) * 5.0f / 3.0f
                // Overshoot past the threshold is capped at 2 and eases the rotation through
                // overshoot minus its square over 4.
                val extra = Math.abs(progress) - 1.0f
                if (!(extra < 0.0f)) {
                    overshoot = extra
                }
                if (overshoot > 2.0f) {
                    overshoot = 2.0f
                }
                val rotation = (0.4f * percent + -0.25f + (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4.0f)) * 0.5f
                val startAngle = rotation * 360.0f
                val endAngle = (0.8f * percent + rotation) * 360.0f
                val scale = Math.min(1.0f, percent)
                val arrow = ArrowValues()
                arrow.rotation = endAngle
                arrow.scale = scale
                val alpha = (alphaState.value as Number).toFloat()
                val center = scope.center
                val drawContext = scope.drawContext
                val previousSize = drawContext.size
                // The canvas is saved so that the rotation can be undone in finally.
                drawContext.canvas.save()
                try {
                    (drawContext.transform as CanvasTransform).rotate(rotation, center)
                    val arcRadius = with(scope) { RefreshIndicator.ARC_RADIUS.toPx() }
                    val strokeWidth = RefreshIndicator.STROKE_WIDTH
                    // The radius reaches the middle of the stroke, so the stroke stays centred on
                    // the arc.
                    val radius = with(scope) { strokeWidth.toPx() } / 2.0f + arcRadius
                    // The packed centre holds x in the high 32 bits and y in the low 32 bits.
                    val arcBounds = Rect(
                        scope.size.center.x - radius,
                        scope.size.center.y - radius,
                        scope.size.center.x + radius,
                        scope.size.center.y + radius
                    )
                    scope.drawArc(
                        ComposeColor(color.toULong()), startAngle, endAngle - startAngle, false, arcBounds.topLeft, arcBounds.size,
                        alpha, Stroke(with(scope) { strokeWidth.toPx() }, cap = StrokeCap.Square)
                    )
                    RefreshIndicator.drawArrow(scope, arrowPath, arcBounds, color, alpha, arrow)
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                }
                return unit
            }
        }
    }
}

/** AndroidParagraph's text layout, a private field of the served class. */
private val Paragraph.d: TextLayout
    get() = AndroidParagraph::class.java.getDeclaredField("layout").also { it.isAccessible = true }.get(this) as TextLayout

/** The cache's primary/secondary, upstream/downstream positions by flags, as kind 2 reads them. */
private fun HorizontalPositionCache.get(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float =
    if (primary) {
        if (upstream) getPrimaryUpstream(offset) else getPrimaryDownstream(offset)
    } else {
        if (upstream) getSecondaryUpstream(offset) else getSecondaryDownstream(offset)
    }

/** Text ranges packed in a long: start in the high 32 bits, end in the low 32 bits. */
private object TextRanges {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    fun getStart(range: Long): Int = (range shr 32).toInt()
    fun getEnd(range: Long): Int = range.toInt()
    fun getLength(range: Long): Int = getEnd(range) - getStart(range)
}

/** The pull-refresh arrow: its rotation (degrees) and scale. */
private class ArrowValues {
    var rotation = 0.0f
    var scale = 0.0f
}

/** Sizes and the arrow of the pull-refresh indicator. */
private object RefreshIndicator {
    val ARC_RADIUS = 5.5.dp
    val STROKE_WIDTH = 2.5.dp
    private val ARROW_WIDTH = 10.dp
    private val ARROW_HEIGHT = 5.dp

    fun drawArrow(scope: DrawScope, arrow: IndicatorPath, bounds: Rect, color: Long, alpha: Float, values: ArrowValues) {
        with(scope) {
            arrow.reset()
            arrow.moveTo(0.0f, 0.0f)
            arrow.lineTo(ARROW_WIDTH.toPx() * values.scale, 0.0f)
            arrow.lineTo(ARROW_WIDTH.toPx() * values.scale / 2.0f, ARROW_HEIGHT.toPx() * values.scale)
            val radius = Math.min(bounds.width, bounds.height) / 2.0f
            val inset = ARROW_WIDTH.toPx() * values.scale / 2.0f
            arrow.translate(Offset(radius + bounds.center.x - inset, bounds.center.y + STROKE_WIDTH.toPx() / 2.0f))
            arrow.close()
            rotate(values.rotation) {
                drawPath(arrow, ComposeColor(color.toULong()), alpha)
            }
        }
    }
}
