/*
 * Carries out one of many small actions chosen by kind, each casting target and argument to the
 * types that kind expects. Most branches act for their side effects and return Unit; kinds 2, 9,
 * 15, 16, 28 and the fallback return a computed value. Unit branches hand results back through a
 * Ref.ObjectRef target (kinds 4, 21, 22, 23) or by writing into target or argument (kinds 3, 6, 8,
 * 27). Kind 3 also keeps state between calls in the old scroll values on its ScrollObservation.
 */
package unnamed

// The library branches of ActionDispatcher (Compose UI and foundation, CameraX, WorkManager, the
// slot table): copies of library internals that name minified classes no served package has. They
// stay out of the build (pom.xml); the app branches are built in ActionDispatcher.kt.

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * kind is fixed at construction and picks the branch; target and argument must match the types
 * that branch casts to, or the cast fails with an exception.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : ActionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0: opens the argument string as a URI through a view intent started from the
            // opener's context; when no activity handles it, the ActivityNotFoundException is
            // rethrown as an IllegalArgumentException that keeps it as the cause.
            0 -> {
                val opener = target as LinkOpener
                val uri = argument as String
                try {
                    opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
                } catch (e: ActivityNotFoundException) {
                    throw IllegalArgumentException(StringConcat.join("Can't open ", uri, "."), e)
                }
                Unit
            }
            1 -> {
                (target as DispatchingContinuation).dispatch(argument as androidx.camera.camera2.pipe.compat.a)
                Unit
            }
            // Kind 2 returns whatever the static e call returns, so that value, not Unit, is the
            // result.
            2 -> AndroidComposeView.e(target as AndroidComposeView, argument as KeyEvent)
            3 -> {
                // Kind 3: each delta is the provider's current value minus the stored old value,
                // and a missing range or null old value counts as 0. Example: oldX 10 and a
                // provider now at 25 give deltaX 15, so the update runs; on a first call both old
                // values are null, both deltas are 0, and only the stored values are refreshed.
                val observation = target as ScrollObservation
                val accessibility = argument as androidx.compose.ui.platform.b
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.oldX
                val oldY = observation.oldY
                val deltaX = if (horizontal != null && oldX != null) (horizontal.valueProvider.invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null) (vertical.valueProvider.invoke() as Number).toFloat() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = accessibility.v(observation.nodeId)
                    val startEntry = accessibility.n().b(accessibility.d0) as NodeWithBounds?
                    if (startEntry != null) {
                        try {
                            val startNode = accessibility.f0
                            if (startNode != null) {
                                val rect: Rect = accessibility.f(startEntry)
                                startNode.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // bounds update is best-effort
                        }
                    }
                    val endEntry = accessibility.n().b(accessibility.e0) as NodeWithBounds?
                    if (endEntry != null) {
                        try {
                            val endNode = accessibility.g0
                            if (endNode != null) {
                                val rect: Rect = accessibility.f(endEntry)
                                endNode.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // bounds update is best-effort
                        }
                    }
                    accessibility.r.invalidate()
                    // The changed ranges are handed over per axis, horizontal to i0 and vertical
                    // to j0, and r is called, only when the entry for virtualId has a semantics
                    // node that has a layout node.
                    val entry = accessibility.n().b(virtualId) as NodeWithBounds?
                    if (entry != null) {
                        val semanticNode = entry.node
                        if (semanticNode != null) {
                            val layoutNode = semanticNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    accessibility.i0.h(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    accessibility.j0.h(virtualId, vertical)
                                }
                                accessibility.r(layoutNode)
                            }
                        }
                    }
                }
                // The current values are stored whether or not anything changed, so the next call
                // measures its deltas from this call.
                if (horizontal != null) {
                    observation.oldX = horizontal.valueProvider.invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldY = vertical.valueProvider.invoke() as Float?
                }
                Unit
            }
            // Kind 4 runs the argument callback and leaves its result in the ref's element, since
            // the branch itself returns Unit.
            4 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as ActionCallback).invoke()
                Unit
            }
            5 -> {
                (target as ValueReceiver).receive(argument)
                Unit
            }
            // Kind 6: recomputes the outline from the node's shape for the current draw size and
            // layout direction, replacing any earlier outline.
            6 -> {
                val node = target as ShapeNode
                val scope = argument as DrawScope
                node.outline = node.shape.createOutline(scope.drawContext.size(), scope.getLayoutDirection(), scope)
                Unit
            }
            // Kind 7: removes the listener under the tracker's lock and stops tracking only when
            // that removal succeeded and left no listeners. Example: removing A from {A} empties
            // the set and stops tracking; removing B from {A} returns false and changes nothing.
            7 -> {
                val controller = target as androidx.work.impl.constraints.controllers.a
                val listener = argument as TrackerListener
                val tracker = controller.a
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            // Kind 8: the holder takes the new state only when its selection range or its
            // composition differs from the held state's; if both match, the held value stays even
            // when other fields differ.
            8 -> {
                val state = target as TextState
                val holder = argument as MutableState<Any?>
                if (!TextRanges.equalsRange(state.selection, (holder.getValue() as TextState).selection) ||
                    !Checks.areEqual(state.composition, (holder.getValue() as TextState).composition)
                ) {
                    holder.setValue(state)
                }
                Unit
            }
            // Kind 9 returns a BoundsRect or null: a non-null provider result wins; otherwise the
            // node must not be null, a detached node gives null, and an attached one gives a
            // rectangle at offset 0 with the node's size.
            9 -> {
                val boundsProvider = target as ActionCallback?
                var node = argument as LayoutNode2?
                val provided = if (boundsProvider != null) boundsProvider.invoke() as BoundsRect? else null
                if (provided != null) {
                    provided
                } else {
                    if (!node!!.state().isAttached) {
                        node = null
                    }
                    if (node != null) Rects.fromOffsetAndSize(0L, SizeConversions.toSize(node.size)) else null
                }
            }
            // Kinds 10, 11, 12, 13 and 17 each undo one registration, removing the argument from a
            // callback collection or unregistering it (from a CameraManager in 11 and 13, through
            // field g in 12).
            10 -> {
                (target as CallbackOwner).callbacks.remove(argument as SessionCallback)
                Unit
            }
            11 -> {
                (target as CameraManager).unregisterAvailabilityCallback(argument as CameraAvailabilityWatcher)
                Unit
            }
            12 -> {
                val pipe = target as androidx.camera.camera2.pipe.compat.i
                pipe.g.unregisterAvailabilityCallback(argument as CameraAvailabilityCallback)
                Unit
            }
            13 -> {
                (target as CameraManager).unregisterAvailabilityCallback(argument as CameraAvailabilityCallback)
                Unit
            }
            // Kind 14: cancels by the id's string form between database.b() and the finally's
            // database.l(); o() runs only if the cancel returns normally, l() runs either way, and
            // scheduling runs only when no exception escaped.
            14 -> {
                val workManager = target as androidx.work.impl.b
                val id = argument as UUID
                val database = workManager.c
                database.b()
                try {
                    val idText = id.toString()
                    WorkOperations.cancelById(workManager, idText)
                    database.o()
                } finally {
                    database.l()
                }
                WorkScheduling.schedule(workManager.b, workManager.c, workManager.e)
                Unit
            }
            // Kind 15: finds the first place in the slot table holding the wanted value, by
            // identity either directly or through a ValueWrapper. Groups are scanned in order, a
            // node group's node before its slots, and a node match records a null slot.
            15 -> {
                val search = target as SlotSearch
                val wanted = argument
                val host = search.host
                val table = host.slotTable
                val reader = table.openReader()
                var location: SlotLocation? = null
                try {
                    var group = 0
                    scan@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === wanted || (node as? ValueWrapper)?.value === wanted) {
                                location = SlotLocation(group, null)
                                break@scan
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotTables.dataIndex(groups, group)
                        val next = group + 1
                        // the slots of this group end where the next group's data starts
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === wanted || (value as? ValueWrapper)?.value === wanted) {
                                location = SlotLocation(group, slot)
                                break@scan
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                // With a match, the path is the steps read through a second reader followed by the
                // host's base path; without one it is empty, but the result still carries
                // rootInfo.
                val path = if (location != null) {
                    val pathReader = table.openReader()
                    val steps = try {
                        SlotPaths.collectPath(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    steps + host.basePath()
                } else {
                    emptyList<Any?>()
                }
                SlotPathResult(path, host.rootInfo)
            }
            16 -> {
                // Kind 16: evaluates the argument callback for the coordinates, maps them through
                // the target, and wraps the rounded long as a PackedOffset.
                val packed = OffsetMath.roundToLong((target as CoordinateMapper).transform((argument as ActionCallback).invoke() as Coordinates))
                PackedOffset(packed)
            }
            17 -> {
                (target as CallbackRegistry).closers.remove(argument as ChannelCloser)
                Unit
            }
            // Kinds 21 and 23 read the current value for NodeLocalKey.INSTANCE from two different
            // node types; kind 22 resolves a ScopeHolder; each passes its result out through the
            // ref.
            21 -> {
                (target as Ref.ObjectRef<Any?>).element = NodeHelpers.currentValueOf(argument as androidx.compose.ui.viewinterop.d, NodeLocalKey.INSTANCE)
                Unit
            }
            22 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as ScopeHolder).resolve()
                Unit
            }
            23 -> {
                (target as Ref.ObjectRef<Any?>).element = NodeHelpers.currentValueOf(argument as androidx.compose.foundation.f, NodeLocalKey.INSTANCE)
                Unit
            }
            24 -> {
                (target as NodeCollection).attach(argument as LayoutModifierNode)
                Unit
            }
            // Kind 27: does nothing unless the head's aggregateKinds has bit 8; otherwise it walks
            // entries from the tail through each parent, visiting each bit-8 entry and its bit-8
            // delegates.
            27 -> {
                val layoutNode = target as androidx.compose.ui.node.b
                val configRef = argument as Ref.ObjectRef<Any?>
                val chain = layoutNode.y0
                // bit 8 marks semantics nodes in the kind masks
                if (((chain.head as LayoutModifierNode).aggregateKinds and 8) != 0) {
                    var entry: LayoutModifierNode? = chain.tail as TailNode
                    while (entry != null) {
                        if ((entry.kinds and 8) != 0) {
                            var node: LayoutModifierNode? = entry
                            var pending: NodeVector? = null
                            while (node != null) {
                                if (node is SemanticsModifier) {
                                    // A clearing node puts a fresh config in configRef, so what
                                    // earlier nodes of this walk applied is no longer in the ref;
                                    // merging is set on whichever config the ref holds, and the
                                    // node then applies its semantics to it.
                                    if (node.shouldClearDescendantSemantics()) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (node.shouldMergeDescendantSemantics()) {
                                        (configRef.element as SemanticsConfig).isMergingSemantics = true
                                    }
                                    node.applySemantics(configRef.element as SemanticsReceiver)
                                } else if ((node.kinds and 8) != 0 && node is DelegatingNode) {
                                    // With exactly one bit-8 delegate the walk descends into it
                                    // through continue, skipping the pop; with two or more all go
                                    // onto pending. Example: for matching D1 and D2, node first
                                    // becomes D1, then D1 and D2 are added and node is cleared.
                                    var delegate = node.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeVector(arrayOfNulls<LayoutModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    pending.add(node)
                                                    node = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                node = NodeHelpers.popOrNull(pending)
                            }
                        }
                        entry = entry.parent
                    }
                }
                Unit
            }
            28 -> {
                val state = target as ContentState
                val provider = argument as androidx.compose.foundation.lazy.grid.b
                // Kind 28: builds a GridItemProvider from the provider, the state's current
                // content, and a key map over the value read from provider.d.f with that same
                // content.
                val content = state.getValue() as GridContent
                val keyMap = KeyIndexMap(provider.d.f.getValue() as VisibleRange, content)
                GridItemProvider(provider, content, keyMap)
            }
            else -> {
                val owner = target as StoreOwner
                val config = argument as StoreConfig
                ScopedStore(owner, kotlin.collections.b.I(), config)
            }
        }
}
