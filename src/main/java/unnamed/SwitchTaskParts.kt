/*
 * Declares, inside one object, small types and helpers that other code casts to and calls:
 * function-like interfaces, the Compose state behind the bill filters, float and int rectangles,
 * throw helpers and abstract nodes and holders. Few members carry logic. Bounds shifts by an
 * offset packed into a Long, and ShapeOutline rounds a Bounds outward to an IntBounds. The
 * companion helpers U0 and W0 and Segments.collect forward to instance methods. Shared state lives
 * in LayerOwnerNode.sharedScope, one LayerScope for all nodes, and in the weak per-view map of
 * ViewTags.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.work.Logger
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlin.math.floor
import net.nortetra.cowspent.persistence.BillDatabase

/**
 * The types that SwitchTask's branches name. Its library branches (Compose gestures, layers and
 * lazy lists, WorkManager, CameraX) come from library internals that no served package makes
 * public: they stand here with the members those branches touch, so that the file builds; nothing
 * in the app starts those branches. The app branches' types (bill filters, pickers) are real.
 */
object SwitchTaskParts {

    interface Computation {
        fun compute(): Any?
    }

    interface UnaryFunction {
        fun apply(value: Any?): Any?
    }

    interface BinaryFunction {
        fun apply(first: Any?, second: Any?): Any?
    }

    /**
     * Assigning longValue writes through Compose's snapshot system, so composables that read this
     * state are scheduled to recompose.
     */
    fun MutableLongState.update(value: Long) {
        longValue = value
    }

    /* -------------------- app: bill filters and pickers -------------------- */

    /** The filters of the bills list: a payment mode, a member, a category (0 for none), a text. */
    class BillFilters {
        /**
         * Each filter is its own state object starting at zero, so changing one invalidates only
         * the composables that read it; the long form avoids boxing each value.
         */
        val paymentModeId: MutableLongState = mutableLongStateOf(0L)
        val memberId: MutableLongState = mutableLongStateOf(0L)
        val categoryId: MutableLongState = mutableLongStateOf(0L)
        val query: MutableState<String> = mutableStateOf("")
    }

    fun interface CategoryRemover {
        fun delete(database: BillDatabase, categoryId: Long)
    }

    interface Choice {
        val value: Any?
    }

    interface Option {
        fun selection(): Any?
    }

    /* -------------------- library internals -------------------- */

    interface CompletionOwner {
        fun complete()
    }

    abstract class TaggedCounterHolder {
        abstract val counter: Any
    }

    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        /** [packedOffset] holds x in its high 32 bits and y in its low ones, as floats. */
        fun offsetBy(packedOffset: Long): Bounds {
            // The shift brings the high word down, toInt keeps its 32 bits and fromBits reads them
            // as a float. For example, a packed value with 0x3F800000 above and 0x40000000 below
            // gives x = 1f and y = 2f, so Bounds(0f, 0f, 10f, 10f) becomes Bounds(1f, 2f, 11f,
            // 12f).
            val x = Float.fromBits((packedOffset ushr 32).toInt())
            // toInt drops the high 32 bits, leaving only the bits of y.
            val y = Float.fromBits(packedOffset.toInt())
            return Bounds(left + x, top + y, right + x, bottom + y)
        }

        companion object {
            /**
             * All four fields are vals, so one shared zero-sized instance can be handed to any
             * caller.
             */
            val empty = Bounds(0f, 0f, 0f, 0f)
        }
    }

    class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

    object PackedSize {
        /**
         * Compares the two packed values as whole Longs, so both halves must match bit for bit.
         */
        fun areEqual(a: Long, b: Long): Boolean = a == b
    }

    object StateErrors {
        /**
         * Nothing as the return type tells the compiler control never comes back, so a call can
         * end a branch or follow an elvis operator without a dummy value.
         */
        fun raise(message: String): Nothing = throw IllegalStateException(message)
    }

    object VectorErrors {
        fun raise(message: String): Nothing = throw NoSuchElementException(message)
    }

    object CastErrors {
        fun raise(message: String): Nothing = throw ClassCastException(message)
    }

    interface RectProvider

    abstract class BringIntoViewNode {
        abstract val h0: ContentInViewNode

        abstract fun boundsInView(layer: LayerOwnerNode, rect: RectProvider): Bounds?

        companion object {
            // Only forwards to node.boundsInView with the same layer and rect, so a null from
            // there comes back unchanged.
            fun U0(node: BringIntoViewNode, layer: LayerOwnerNode, rect: RectProvider): Bounds? = node.boundsInView(layer, rect)
        }
    }

    interface ScrollTarget

    abstract class ScrollResult {
        abstract var e: Any?
    }

    abstract class PendingRequest {
        abstract val bounds: Computation
        abstract val continuation: Continuation<Unit>
    }

    abstract class RequestVector {
        abstract val size: Int
        abstract val content: Array<Any?>

        abstract fun removeAt(index: Int): Any?
    }

    abstract class RequestQueue {
        abstract val requests: RequestVector
    }

    abstract class ContentInViewNode {
        abstract val m0: RequestQueue
        abstract var n0: Boolean
        abstract val l0: Computation
        abstract val o0: Long

        abstract fun U0(target: ScrollTarget, offset: Long): Any?

        abstract fun V0(): Long

        abstract fun Y0(bounds: Bounds, size: Long, offset: Long): Long

        abstract fun isInView(bounds: Bounds): Boolean

        companion object {
            /**
             * Only bounds reaches isInView; a, b and mask do not affect the result.
             */
            fun W0(node: ContentInViewNode, bounds: Bounds, a: Long, b: Long, mask: Int): Boolean = node.isInView(bounds)
        }
    }

    interface LayoutHost {
        fun applyWithDirection(content: Computation, direction: LayoutDirection)
    }

    interface ChangeSink

    interface SlotStore

    interface InsertMarker

    abstract class ChangeWriter {
        abstract var target: Any?
        abstract var deferFlag: Boolean
    }

    abstract class CompositionRecorder {
        abstract val writer: ChangeWriter
        abstract var slotStore: Any?
        abstract var nodeCounts: Any?
        abstract var pendingValues: Any?

        abstract fun recordInsert(a: Any?, b: Any?)
    }

    object WorkLogger {
        /**
         * Built once, when WorkLogger is first used, from the fixed name through WorkManager's
         * tagWithPrefix.
         */
        val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")

        fun instance(): Logger = Logger.get()
    }

    abstract class StateReader {
        abstract val value: Any?
    }

    abstract class ScrollPosition {
        abstract val f: State<Any?>
    }

    abstract class LazyListStateHolder {
        abstract val e: ScrollPosition
    }

    interface ItemScopeHolder

    interface ItemContent

    interface IndexRange

    class KeyIndexMap(val range: IndexRange, val content: ItemContent)

    class LazyItemProvider(val state: LazyListStateHolder, val content: ItemContent, val scope: ItemScopeHolder, val keyIndexMap: KeyIndexMap)

    interface StateKey

    abstract class ObservedNode {
        abstract var observerMap: NodeValueMap?
    }

    class NodeValueMap {
        /**
         * A HashMap accepts null keys and values, so get returns null both for a missing key and
         * for one set to null.
         */
        private val map = HashMap<Any?, Any?>()

        fun get(key: Any?): Any? = map[key]

        fun set(key: Any?, value: Any?) {
            map[key] = value
        }
    }

    class ObserverEntry(val node: ObservedNode) {
        var stale: Boolean = true
    }

    fun interface OutlineShape {
        fun outlineFor(size: Long, layoutDirection: LayoutDirection, density: Any?): ShapeOutline
    }

    abstract class ShapeOutline {
        abstract fun bounds(): Bounds?

        companion object {
            // Floors left and top and ceils right and bottom, so the integer rectangle covers the
            // float one: Bounds(0.5f, 1.2f, 3.1f, 4f) gives IntBounds(0, 1, 4, 4), and a left of
            // -0.5f floors to -1.
            fun toIntBounds(b: Bounds): IntBounds =
                IntBounds(floor(b.left).toInt(), floor(b.top).toInt(), ceil(b.right).toInt(), ceil(b.bottom).toInt())
        }
    }

    class LayerScope {
        /**
         * Reading shape before it is first assigned throws UninitializedPropertyAccessException.
         */
        lateinit var shape: OutlineShape
        var clip: Boolean = false
        var size: Long = 0L
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        var density: Any? = null
        var outline: ShapeOutline? = null
    }

    fun interface LayerInvalidator {
        fun invalidateLayer()
    }

    abstract class LayerOwnerNode {
        abstract var lastShape: OutlineShape?
        abstract var lastClip: Boolean
        abstract var lastBounds: Bounds?
        abstract var lastRoundedBounds: Bounds?
        abstract var initialized: Boolean
        abstract val layoutNode: LayerInvalidator

        companion object {
            /**
             * One LayerScope shared through the companion by every LayerOwnerNode, so its fields
             * keep whatever the last user wrote and a caller must set each field it later reads.
             */
            val sharedScope = LayerScope()
        }
    }

    interface Anchor

    abstract class Cursor {
        abstract val position: Int

        abstract fun advance(by: Int)

        abstract fun offsetOf(anchor: Anchor): Int

        abstract fun segmentsFrom(position: Int): List<Any?>
    }

    object Segments {
        /**
         * Only cursor and position reach segmentsFrom; from and to do not change the result.
         */
        fun collect(cursor: Cursor, from: Any?, position: Int, to: Any?): List<Any?> = cursor.segmentsFrom(position)
    }

    class Segment(val start: Int, val end: Any?, val group: Int)

    class SegmentResult(val segments: List<Any?>, val state: Any?)

    interface GroupSource {
        fun segmentsFor(group: Int?): List<Any?>

        fun currentState(): Any?
    }

    interface FeatureSupport {
        fun isSupported(): Boolean
    }

    interface OperatingMode {
        val operatingMode: Int
    }

    abstract class CameraSessionAdapter {
        abstract val c: Lazy<Any?>
        abstract val d: Lazy<Any?>
        abstract val e: Lazy<FeatureSupport>
        abstract val f: Lazy<OperatingMode?>
    }

    interface SessionCallback

    fun interface SessionConfigFactory {
        fun create(mode: Int, operatingMode: OperatingMode?, highSpeed: Boolean, callback: SessionCallback, extra: Any?, c: Any?, d: Any?): Any?
    }

    /** The pooling-container listeners a view holds. */
    object ViewTags {
        class Holder {
            val listeners: MutableList<PoolingContainerListener> = ArrayList()
        }

        /**
         * WeakHashMap holds its view keys weakly, so a view's holder can be dropped once nothing
         * else refers to the view.
         */
        private val holders = WeakHashMap<View, Holder>()

        /**
         * getOrPut makes a Holder on the first request for a view and returns that same Holder
         * after, so all callers share one listener list per view.
         */
        fun listenersOf(view: View): Holder = holders.getOrPut(view) { Holder() }
    }
}
