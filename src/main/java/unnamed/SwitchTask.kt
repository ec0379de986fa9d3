/*
 * Bundles many small deferred actions into one Computation. The constructor keeps a target, two
 * arguments and a caseId, and compute() casts the three values to the types that case needs and
 * runs it. The secondary constructors fix caseId at 9 and 8. The cases cover a tagged counter
 * decrement, bring-into-view and scroll request handling, merging remote bills into a local
 * database, selection callbacks that clear an expanded flag, outline caching, segment collection,
 * camera session setup and listener removal. Any caseId outside 0..21 falls to the last branch.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import java.util.concurrent.atomic.AtomicInteger as AtomicInt
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.persistence.BillDatabase
import net.nortetra.cowspent.persistence.BillDiff
import net.nortetra.cowspent.persistence.SyncRun
import kotlin.coroutines.resume
import net.nortetra.cowspent.persistence.updateBill
import android.net.ConnectivityManager.NetworkCallback as ConstraintNetworkCallback
import android.view.View as HostView
import android.view.View.OnAttachStateChangeListener as AttachListener
import androidx.compose.runtime.LongState as LongHolder
import androidx.compose.runtime.MutableLongState as MutableLongHolder
import androidx.compose.runtime.MutableState as MutableValue
import androidx.customview.poolingcontainer.PoolingContainerListener as ContainerListener
import unnamed.SwitchTaskParts.Anchor
import unnamed.SwitchTaskParts.BillFilters
import unnamed.SwitchTaskParts.BinaryFunction
import unnamed.SwitchTaskParts.BringIntoViewNode
import unnamed.SwitchTaskParts.CameraSessionAdapter
import unnamed.SwitchTaskParts.CastErrors
import unnamed.SwitchTaskParts.CategoryRemover
import unnamed.SwitchTaskParts.ChangeSink
import unnamed.SwitchTaskParts.Choice
import unnamed.SwitchTaskParts.CompletionOwner
import unnamed.SwitchTaskParts.CompositionRecorder
import unnamed.SwitchTaskParts.Computation
import unnamed.SwitchTaskParts.ContentInViewNode
import unnamed.SwitchTaskParts.Cursor
import unnamed.SwitchTaskParts.GroupSource
import unnamed.SwitchTaskParts.IndexRange
import unnamed.SwitchTaskParts.InsertMarker
import unnamed.SwitchTaskParts.ItemContent
import unnamed.SwitchTaskParts.ItemScopeHolder
import unnamed.SwitchTaskParts.KeyIndexMap
import unnamed.SwitchTaskParts.LayerOwnerNode
import unnamed.SwitchTaskParts.LayoutHost
import unnamed.SwitchTaskParts.LazyItemProvider
import unnamed.SwitchTaskParts.LazyListStateHolder
import unnamed.SwitchTaskParts.NodeValueMap
import unnamed.SwitchTaskParts.ObservedNode
import unnamed.SwitchTaskParts.ObserverEntry
import unnamed.SwitchTaskParts.Option
import unnamed.SwitchTaskParts.PackedSize
import unnamed.SwitchTaskParts.PendingRequest
import unnamed.SwitchTaskParts.RectProvider
import unnamed.SwitchTaskParts.ScrollResult
import unnamed.SwitchTaskParts.ScrollTarget
import unnamed.SwitchTaskParts.Segment
import unnamed.SwitchTaskParts.SegmentResult
import unnamed.SwitchTaskParts.Segments
import unnamed.SwitchTaskParts.SessionCallback
import unnamed.SwitchTaskParts.SessionConfigFactory
import unnamed.SwitchTaskParts.ShapeOutline
import unnamed.SwitchTaskParts.SlotStore
import unnamed.SwitchTaskParts.StateErrors
import unnamed.SwitchTaskParts.StateKey
import unnamed.SwitchTaskParts.StateReader
import unnamed.SwitchTaskParts.TaggedCounterHolder
import unnamed.SwitchTaskParts.UnaryFunction
import unnamed.SwitchTaskParts.VectorErrors
import unnamed.SwitchTaskParts.ViewTags
import unnamed.SwitchTaskParts.WorkLogger
import unnamed.SwitchTaskParts.Bounds
import unnamed.SwitchTaskParts.update

class SwitchTask(
	@JvmField val target: Any?,
	@JvmField val firstArg: Any?,
	@JvmField val secondArg: Any?,
	@JvmField val caseId: Int
) : Computation {

	/**
	 * Builds a case 9 task; marker is accepted but not kept.
	 */
	constructor(
		recorder: CompositionRecorder,
		sink: ChangeSink,
		store: SlotStore,
		marker: InsertMarker
	) : this(recorder, sink, store, 9)

	/**
	 * Builds a case 8 task with direction as secondArg; text is accepted but not kept.
	 */
	constructor(
		host: LayoutHost,
		content: Computation,
		text: String,
		direction: LayoutDirection
	) : this(host, content, direction, 8)

	/**
	 * Returns Unit for side-effect cases and a value for cases 1, 12, 15 and 21; null comes back
	 * when case 1 gets no bounds or an error branch is taken.
	 */
	override fun compute(): Any? {
		when (caseId) {
			// The owner is completed before the counter is touched.
			0 -> {
				val owner = target as CompletionOwner
				val holder = firstArg as TaggedCounterHolder
				val ref = secondArg as Ref.IntRef
				owner.complete()
				val counter: AtomicInteger = holder.counter as AtomicInt
				val expected = ref.element
				var current: Int
				// Decrement only while the tag in bits 27..30 still matches the expected one.
				do {
					// Example: with expected 2, a counter of (2 shl 27) + 5 becomes (2 shl 27) +
					// 4. A counter tagged 3 is written back unchanged, so the loop still ends
					// after one successful compare-and-set.
					current = counter.get()
				} while (!counter.compareAndSet(
						current,
						if ((current ushr 27 and 0xf) == expected) current - 1 else current
					)
				)
				return Unit
			}

			1 -> {
				val requester = target as BringIntoViewNode
				val bounds = BringIntoViewNode.U0(
					requester,
					firstArg as LayerOwnerNode,
					secondArg as RectProvider
				)
				// A null from BringIntoViewNode.U0 for the requester, layer node and rect provider
				// makes this case return null.
				if (bounds != null) {
					val scrollNode = requester.h0
					// A value of -1L in scrollNode.o0 is reported through StateErrors.raise with
					// the placement message.
					if (PackedSize.areEqual(scrollNode.o0, -1L)) {
						StateErrors.raise("Expected BringIntoViewRequester to not be used before parents are placed.")
					}
					return bounds.offsetBy(scrollNode.Y0(bounds, scrollNode.V0(), 0L) xor -0x7fffffff80000000L)
				}
				return null
			}

			2 -> {
				val scrollNode = target as ContentInViewNode
				val result = firstArg as ScrollResult
				val scrollTarget = secondArg as ScrollTarget
				val queue = scrollNode.m0
				// Drains pending requests from the end of the queue. Each request whose bounds are
				// null, or for which W0 returns true, is resumed and removed; the loop stops at
				// the first request that fails the check, or when the queue is empty.
				while (true) {
					val requests = queue.requests
					var size = requests.size
					if (size == 0) {
						break
					}
					if (size == 0) {
						VectorErrors.raise("MutableVector is empty.")
						return null
					}
					size--
					val bounds = (requests.content[size] as PendingRequest).bounds.compute() as Bounds?
					if (bounds != null && !ContentInViewNode.W0(scrollNode, bounds, 0L, 0L, 3)) {
						break
					}
					// Requests are taken last-first, so newer requests are resumed before older
					// ones.
					val remaining = queue.requests
					(remaining.removeAt(remaining.size - 1) as PendingRequest).continuation.resume(Unit)
				}
				// The n0 flag is cleared only when the l0 bounds exist and pass the same W0 check.
				if (scrollNode.n0) {
					val bounds = scrollNode.l0.compute() as Bounds?
					if (bounds != null && ContentInViewNode.W0(scrollNode, bounds, 0L, 0L, 3)) {
						scrollNode.n0 = false
					}
				}
				// The outcome goes into result.e, not into the return value, so callers read it
				// there.
				result.e = scrollNode.U0(scrollTarget, 0L)
				return Unit
			}

			3 -> {
				// Matches each remote bill to a local bill by remoteId. Unmatched bills are added;
				// matched bills are updated under the local id when BillDiff reports a change, and
				// their owers are then reconciled by member id.
				val run = target as SyncRun
				val remoteBills = firstArg as List<DBBill>
				val localBills = secondArg as LinkedHashMap<*, *>
				val database = run.helper.database
				for (bill in remoteBills) {
					val billLocal = localBills[bill.remoteId] as DBBill?
					if (billLocal == null) {
						database.addBill(bill)
						// Each added bill appends a "+ " line with its text to addedLog; edited
						// bills append a similar line to editedLog.
						run.addedLog = run.addedLog + "+ " + bill.what + "\n"
						continue
					}
					// Owers are reconciled whether or not the bill fields changed.
					if (BillDiff.hasChanged(billLocal, bill)) {
						database.updateBill(
							billLocal.id,
							null,
							bill.payerId,
							bill.amount,
							bill.timestamp,
							bill.what,
							0,
							bill.repeat,
							bill.paymentMode,
							bill.categoryId,
							bill.comment,
							bill.paymentModeId
						)
						run.editedLog = run.editedLog + "✏ " + bill.what + "\n"
					} else {
						Log.d("d", "Nothing to do for bill : $billLocal")
					}

					val localOwerIds = billLocal.billOwers.map { ower: DBBillOwer -> ower.memberId }.toSet()
					// Both sides are reduced to sets of member ids, so duplicate owers for one
					// member count once. Example: with local {1, 2} and remote {2, 3}, an ower for
					// member 3 is added and the row for member 1 is deleted.
					val remoteOwerIds = bill.billOwers.map { ower: DBBillOwer -> ower.memberId }.toSet()
					// Check new owers
					for (ower: DBBillOwer in bill.billOwers) {
						if (!localOwerIds.contains(ower.memberId)) {
							database.addBillOwer(billLocal.id, ower.memberId)
							Log.d("d", "Add local billOwer : $ower")
						}
					}
					// Check removed owers
					for (ower: DBBillOwer in billLocal.billOwers) {
						if (!remoteOwerIds.contains(ower.memberId)) {
							// Deletion uses the local ower row's own id, not the member id.
							val owerId = ower.id
							val writableDatabase: SQLiteDatabase = database.writableDatabase
							writableDatabase.delete("BILLOWERS", "ID = ?", arrayOf(owerId.toString()))
							Log.d("d", "Delete local billOwer : $ower")
						}
					}
				}
				return Unit
			}

			// Cases 4 to 7 each set one BillFilters field, from the chosen payment mode, member,
			// category or query text, and then clear the expanded flag.
			4 -> {
				val filters = target as BillFilters
				val mode = firstArg as DBPaymentMode
				val expanded = secondArg as MutableValue<Boolean>
				val id = mode.id
				filters.paymentModeId.update(id)
				expanded.value = false
				return Unit
			}

			5 -> {
				val filters = target as BillFilters
				val member = firstArg as DBMember
				val expanded = secondArg as MutableValue<Boolean>
				val id = member.id
				filters.memberId.update(id)
				expanded.value = false
				return Unit
			}

			6 -> {
				val filters = target as BillFilters
				val category = firstArg as DBCategory
				val expanded = secondArg as MutableValue<Boolean>
				val id = category.id
				filters.categoryId.update(id)
				expanded.value = false
				return Unit
			}

			7 -> {
				val filters = target as BillFilters
				val s = firstArg as String
				val expanded = secondArg as MutableValue<Boolean>
				filters.query.value = s
				expanded.value = false
				return Unit
			}

			// Runs the content on the host under the given layout direction.
			8 -> {
				(target as LayoutHost).applyWithDirection(
					firstArg as Computation,
					secondArg as LayoutDirection
				)
				return Unit
			}

			9 -> {
				// The writer target, slot store, node counts, pending values and deferFlag are
				// each saved first and restored in reverse order by nested finally blocks, even if
				// recordInsert throws.
				val recorder = target as CompositionRecorder
				val sink = firstArg as ChangeSink
				val store = secondArg as SlotStore
				val writer = recorder.writer
				val savedTarget = writer.target
				// Record against the given sink and store, restoring the previous state afterwards.
				try {
					writer.target = sink
					val savedStore = recorder.slotStore
					val savedCounts = recorder.nodeCounts
					val savedPending = recorder.pendingValues
					// Node counts and pending values are nulled so the insert starts without them;
					// the inner finally brings them back.
					recorder.nodeCounts = null
					recorder.pendingValues = null
					try {
						recorder.slotStore = store
						val savedFlag = writer.deferFlag
						try {
							// deferFlag is forced off only around recordInsert and is the first
							// value restored.
							writer.deferFlag = false
							recorder.recordInsert(null, null)
						} finally {
							writer.deferFlag = savedFlag
						}
					} finally {
						recorder.slotStore = savedStore
						recorder.nodeCounts = savedCounts
						recorder.pendingValues = savedPending
					}
				} finally {
					writer.target = savedTarget
				}
				return Unit
			}

			10 -> {
				val registered = target as Ref.BooleanRef
				val manager = firstArg as ConnectivityManager
				val callback = secondArg as ConstraintNetworkCallback
				// The callback is unregistered only when the flag says it was registered;
				// unregisterNetworkCallback throws for a callback it does not know.
				if (registered.element) {
					WorkLogger.instance().debug(
						WorkLogger.TAG,
						"NetworkRequestConstraintController unregister callback"
					)
					manager.unregisterNetworkCallback(callback)
				}
				return Unit
			}

			// Deletes the category by its id through the remover.
			11 -> {
				(target as CategoryRemover).delete(
					firstArg as BillDatabase,
					(secondArg as DBCategory).id
				)
				return Unit
			}

			12 -> {
				val reader = target as StateReader
				val listState = firstArg as LazyListStateHolder
				val scope = secondArg as ItemScopeHolder
				// The content read here is shared by the KeyIndexMap, built with the IndexRange
				// from listState.e.f, and by the LazyItemProvider, so both see the same value.
				val content = reader.value as ItemContent
				val keyIndexMap = KeyIndexMap(
					listState.e.f.value as IndexRange,
					content
				)
				return LazyItemProvider(listState, content, scope, keyIndexMap)
			}

			13 -> {
				val block = target as BinaryFunction
				val ref = firstArg as Ref.ObjectRef<*>
				val key = secondArg as StateKey
				val element = ref.element as ObservedNode
				// The observer map and the entry for key are created on first use, so repeated
				// calls with the same key reuse one ObserverEntry.
				var observers = element.observerMap
				if (observers == null) {
					observers = NodeValueMap()
					element.observerMap = observers
				}
				var entry = observers.get(key)
				if (entry == null) {
					entry = ObserverEntry(element)
					observers.set(key, entry)
				}
				val observer = entry as ObserverEntry
				// The entry is marked not stale before block runs with it and the key.
				observer.stale = false
				block.apply(observer, key)
				return Unit
			}

			14 -> {
				val block = target as UnaryFunction
				val node = firstArg as LayerOwnerNode
				val ref = secondArg as Ref.BooleanRef
				// Runs block on the single shared scope, then compares its shape, clip and outline
				// bounds with the values cached on node. ref is set to whether the outline bounds
				// changed.
				val scope = LayerOwnerNode.sharedScope
				block.apply(scope)
				val sameShape = node.lastShape == scope.shape
				var clipChanged = false
				if (node.lastClip != scope.clip) {
					clipChanged = true
				}
				val outline = scope.shape.outlineFor(scope.size, scope.layoutDirection, scope.density)
				scope.outline = outline
				val sameBounds = node.lastBounds == outline.bounds()
				ref.element = !sameBounds
				// The cache is refreshed when any of the three differs. The layer is invalidated
				// only for an initialized node whose clip changed, or which clips and got a new
				// shape.
				if (!sameShape || clipChanged || !sameBounds) {
					node.lastShape = scope.shape
					node.lastClip = scope.clip
					val currentOutline = scope.outline
					// roundedBounds stays Bounds.empty when there is no outline or no bounds;
					// otherwise it is the outline bounds passed through ShapeOutline.toIntBounds
					// and turned back into floats.
					var roundedBounds = Bounds.empty
					node.lastBounds = currentOutline?.bounds() ?: roundedBounds
					val latestOutline = scope.outline
					if (latestOutline != null) {
						val exactBounds = latestOutline.bounds()
						if (exactBounds != null) {
							val intBounds = ShapeOutline.toIntBounds(exactBounds)
							roundedBounds = Bounds(
								intBounds.left.toFloat(),
								intBounds.top.toFloat(),
								intBounds.right.toFloat(),
								intBounds.bottom.toFloat()
							)
						}
					}
					node.lastRoundedBounds = roundedBounds
					if (node.initialized && (clipChanged || node.lastClip && !sameShape)) {
						node.layoutNode.invalidateLayer()
					}
				}
				// initialized is set only after the checks, so a call on a node not yet
				// initialized never invalidates its layer.
				node.initialized = true
				return Unit
			}

			15 -> {
				val anchor = target as Anchor?
				val cursor = firstArg as Cursor
				val source = secondArg as GroupSource
				// With an anchor, the cursor first advances by the distance from its position to
				// the anchor's offset, so collection starts at the anchor.
				if (anchor != null) {
					cursor.advance(cursor.offsetOf(anchor) - cursor.position)
				}
				val items = Segments.collect(cursor, null, cursor.position, null)
				// The last collected segment picks the group. That group's first segment is
				// replaced by one with the same start, null as its second value and the group.
				val boundary = items.lastOrNull() as Segment?
				val group: Int? = if (boundary != null) boundary.group else null
				var groupSegments = source.segmentsFor(group)
				if (group != null && !groupSegments.isEmpty()) {
					val head = groupSegments.first() as Segment
					val rest = groupSegments.drop(1)
					val start = head.start
					groupSegments = listOf(Segment(start, null, group)) + rest
				}
				// The result holds the collected items followed by the group segments, plus the
				// source's current state.
				return SegmentResult(items + groupSegments, source.currentState())
			}

			16 -> {
				// Sets the holder to the member id; the holder must be mutable, or the cast fails.
				val member = target as DBMember
				val holder = firstArg as LongHolder
				val expanded = secondArg as MutableValue<Boolean>
				val id = member.id
				(holder as MutableLongHolder).update(id)
				expanded.value = false
				return Unit
			}

			17 -> {
				// Cases 17, 19 and 20 hand the chosen value to block before the expanded flag is
				// cleared.
				val block = target as UnaryFunction
				val choice = firstArg as Choice
				val expanded = secondArg as MutableValue<Boolean>
				block.apply(choice.value)
				expanded.value = false
				return Unit
			}

			// Passes the list and the map straight to the two-argument function.
			18 -> {
				(target as BinaryFunction).apply(
					firstArg as List<*>,
					secondArg as Map<*, *>
				)
				return Unit
			}

			19 -> {
				val block = target as UnaryFunction
				val option = firstArg as Option
				val expanded = secondArg as MutableValue<Boolean>
				block.apply(option.selection())
				expanded.value = false
				return Unit
			}

			20 -> {
				val block = target as UnaryFunction
				val s = firstArg as String
				val expanded = secondArg as MutableValue<Boolean>
				block.apply(s)
				expanded.value = false
				return Unit
			}

			21 -> {
				val adapter = target as CameraSessionAdapter
				val factory = firstArg as SessionConfigFactory
				val callback = secondArg as SessionCallback
				// The mode comes from adapter.f only when adapter.e reports support; otherwise it
				// is null.
				val operatingMode = if (adapter.e.value.isSupported()) {
					adapter.f.value
				} else {
					null
				}
				var modeCode: Int
				if (operatingMode != null) {
					modeCode = operatingMode.operatingMode
					// A null mode or mode 0 gives code 0 and mode 1 gives code 1; any other mode
					// keeps its own number as the code.
					if (modeCode == 1) {
						modeCode = 1
					} else if (modeCode != 0) {
						if (modeCode == 0 || modeCode == 1) {
							Log.e("CXCP", "Custom operating mode $modeCode conflicts with standard modes")
							CastErrors.raise("kotlin.Unit")
							return null
						}
					} else {
						modeCode = 0
					}
				} else {
					modeCode = 0
				}
				return factory.create(
					modeCode,
					operatingMode,
					false,
					callback,
					null,
					adapter.c.value,
					adapter.d.value
				)
			}

			else -> {
				// Any other caseId removes the attach listener from the view and drops the
				// container listener from the set returned by ViewTags.listenersOf.
				val view: View = target as HostView
				val listener = firstArg as AttachListener
				val containerListener = secondArg as ContainerListener
				view.removeOnAttachStateChangeListener(listener)
				ViewTags.listenersOf(view).listeners.remove(containerListener)
				return Unit
			}
		}
	}
}
