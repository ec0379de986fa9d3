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

/**
 * The kind picks the branch in invoke. The secondary constructors fix it at 6 (cursor drawing, the
 * final branch) and 4 (the suggestion list).
 */
class UiActionFunction(val source: Any?, val target: Any?, val extra: Any?, val extra2: Any?, val extra3: Any?, val kind: Int) : UnaryFunction {
    constructor(
        target: androidx.compose.foundation.text.input.internal.b?, extra: OffsetMapper?, source: EditorValue?, extra2: TextLayoutHolder?, extra3: SolidBrush?
    ) : this(source, target, extra, extra2, extra3, 6)

    constructor(
        source: List<*>?, target: String?, extra: Long?, extra3: UnaryFunction?, extra2: Map<*, *>?
    ) : this(source, target, extra, extra2, extra3, 4)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = source as EditorValue?
                val inputNode = target as androidx.compose.foundation.text.input.internal.a
                val keyboardConfig = extra as KeyboardConfig?
                val inputAction = extra2 as InputAction?
                val onChange = extra3 as UnaryFunction?
                val params = o as InputSessionParams
                // When there is no node, the input state, layout state and keyboard controller are
                // all set to null.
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
                // The view is added to the window first. The returned handle performs the disposal
                // later.
                hostView.updateParameters(onDismiss, settings, country, layoutDirection)
                return DisposeLambda(1, hostView)
            }

            2 -> {
                val database = source as CowspentDatabase
                val projectId = target as Long
                val userViewModel = extra as BillListHolder
                val context = extra2 as Context
                val settleState = extra3 as SettleState
                val balance = o as List<SettlementTransfer>

                // The timestamp is in seconds, not milliseconds.
                val timestamp = System.currentTimeMillis() / 1000L
                val project: DBProject? = database.getProject(projectId)
                val currencies = database.getCategories(projectId, false)
                val projectCurrencyId = project?.getMainCurrencyId()
                // The first category of this project that is either unassigned (-11) or matches the project's own id.
                val defaultCurrency = currencies.firstOrNull { category: DBCategory ->
                    category.getProjectId() == projectId && (category.getCurrencyId() == -11L ||
                            projectCurrencyId != null && category.getCurrencyId().toString() == projectCurrencyId)
                }
                // Falls back to -11 when no category qualifies.
                val defaultCurrencyId = defaultCurrency?.getId() ?: -11L
                // Each transfer becomes one bill for the full amount. The sender is the payer and
                // the receiver is the only ower. With an empty list, no bills are added, but bills
                // are still reloaded and suggestions still cleared.
                for (transfer in balance) {
                    val who = transfer.fromMemberId
                    val forWhom = transfer.toMemberId
                    val all = transfer.amount
                    val bill0 = DBBill(
                        0L,
                        0L,
                        projectId,
                        who,
                        all,
                        timestamp,
                        context.getString(R.string.settle_bill_what)!!,
                        1,
                        "n",
                        "n",
                        defaultCurrencyId,
                        "",
                        0L
                    )
                    // Appends the receiver to whatever owers the new bill already has.
                    bill0.setBillOwers(bill0.getBillOwers() + DBBillOwer(0L, 0L, forWhom))
                    database.addBill(bill0)
                }
                userViewModel.reloadBills()
                // Suggestions are cleared only after every bill has been added.
                settleState.settleSuggestions.value = null
                return Unit
            }

            3 -> {
                val oldhex = source as ObservableState
                val h = target as FloatStateHolder
                val s = extra as FloatStateHolder
                val v = extra2 as FloatStateHolder
                val isValid = extra3 as ObservableState
                val input = (o as String)

                // Keeps only characters accepted by isDigit or in A to F (case-insensitively), and
                // at most six of them.
                val hex = TextOps.takeFirst(TextOps.normalize(input).filter { it.isDigit() || it.uppercaseChar() in 'A'..'F' }, 6)
                // The filtered text is stored even when it is too short to parse.
                oldhex.value = hex
                if (hex.length == 6) {
                    // A parse failure marks the input invalid instead of propagating.
                    try {
                        val colorInt = Color.parseColor("#$hex")
                        val lab = DoubleArray(3)
                        ColorConversions.colorToLab(colorInt, lab)
                        // h receives the lightness. s receives the chroma, the distance from the
                        // a/b origin. v receives the hue angle in degrees.
                        h.setFloat(lab[0].toFloat())
                        val chroma = sqrt(lab[1].pow(2.0) + lab[2].pow(2.0))
                        val huef = (atan2(lab[2], lab[1]) * 180.0 / Math.PI).toFloat()
                        // The hue is moved into the range 0 to 360. For example, an angle of -90
                        // becomes 270.
                        val hue = if (huef < 0.0f) huef + 360.0f else huef
                        s.setFloat(chroma.toFloat())
                        v.setFloat(hue)
                        isValid.value = true
                    } catch (e: Exception) {
                        isValid.value = false }
                } else {
                    isValid.value = false
                }
                return Unit
            }

            4 -> {
                val suggestions = source as List<*>
                val title = target as String?
                val selectedId = extra as Long?
                val onSelect = extra3 as UnaryFunction?
                val labels = extra2 as Map<*, *>?
                val scope = o as ListContentScope
                // An empty list emits nothing at all, not even the header.
                if (suggestions.isNotEmpty()) {
                    val headerContent = ContentLambda(title, selectedId, onSelect, 3)
                    ListContentScope.itemWithDefaults(scope, androidx.compose.runtime.internal.a(-2103515997, true, headerContent))
                    val suggestionsCount = suggestions.size
                    val indexedContent = KeyedLambda(4, suggestions)
                    val itemContent = ItemsLambda(suggestions, labels, selectedId, onSelect)
                    scope.items(suggestionsCount, indexedContent, androidx.compose.runtime.internal.a(802480018, true, itemContent))
                }
                return Unit
            }

            5 -> {
                val gestureNode = source as androidx.compose.foundation.gestures.k
                val totalDelta = target as ObjectRef<DragDelta?>
                val consumed = extra as FloatRef
                val scrollLogic = extra2 as androidx.compose.foundation.gestures.r
                val wasConsumed = extra3 as BooleanRef
                val delta = o as Float
                // Returns true only while a pending event exists. Each event feeds both axis
                // trackers and adds to the running total.
                val pending = androidx.compose.foundation.gestures.k.g(gestureNode.g)
                if (pending != null) {
                    val tracker = gestureNode.e
                    val time = pending.timeMillis
                    val position = pending.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    val combined = totalDelta.element!!.plus(pending)
                    totalDelta.element = combined
                    consumed.element = scrollLogic.j(scrollLogic.f(combined.offset))
                    // True when the consumed amount differs from the delta by more than the
                    // approximate-zero tolerance.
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
                // At alpha 0, no cursor is drawn.
                val alpha = textState.c.g()
                if (alpha != 0.0f) {
                    val selection = tv.selection
                    val rangeMarker = SelectionRange.defaultPacked
                    // The cursor position comes from the high 32 bits of the selection, mapped
                    // into transformed text.
                    val transformedOffset = offsetMapper.toTransformed((selection shr 32).toInt())
                    val layoutResult = layoutHolder.getLayoutResult()
                    val cursorRect: RectBox =
                        if (layoutResult != null) layoutResult.multiParagraph.getCursorRect(transformedOffset) else RectBox(0.0f, 0.0f, 0.0f, 0.0f)
                    // The stroke is floored to whole pixels, with a minimum of 1. For example, 2
                    // dp at density 1.75 gives 3.5 px, which becomes 3.
                    var strokeWidth = Math.floor(scope.toPx(2.0f).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2.0f
                    var cursorX = cursorRect.left + halfWidth
                    // The cursor x is clamped so the stroke is not clipped at either edge. The
                    // lower bound is applied last, so it wins when the canvas is narrower than the
                    // stroke.
                    val maxX = Float.fromBits((scope.canvasScope.getDrawSize() shr 32).toInt()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val clampedX = if (!(cursorX < halfWidth)) cursorX else halfWidth
                    // Odd stroke widths are centred on a half pixel so the line stays crisp.
                    val snappedX = if (strokeWidth.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even stroke widths snap to the nearest whole pixel.
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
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
