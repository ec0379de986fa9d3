// The library branches of DispatchLambda: copies of Compose runtime, layout and text internals,
// Material pull-to-refresh, coroutines and Kotlin text internals, written against minified names
// that no served package has. Out of the build (pom.xml); the class in DispatchLambda.kt holds the
// app's branches (kinds 1, 10, 11, 19 and 20).

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.jvm.internal.Ref

/**
 * Runs one of many two-argument callbacks picked by kind, with captured as its only state; each
 * branch casts captured, param1 and param2 to the types it expects, so a kind paired with a
 * captured value of another type fails with ClassCastException.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : ComposableFunction2 {

    constructor(gridCells: GridCellsSpec?, columnsHolder: ColumnsHolder?) : this(14, columnsHolder)

    override fun invoke(
         param1: Any?,
         param2: Any?,
    ): Any? {
        // Kinds 3, 4, 7, 9, 13, 17 and 18 share one shape: they ignore param2 and hand the
        // composer plus ComposerUtils.D(1) to their captured target, while kinds 0 and 12 read
        // param2 as the changed bits.
        when (kind) {
            0 -> {
                val slotHolder = captured as ComposeSlotHolder
                val composer =  param1 as Composer
                val bits =  param2 as Int
                // R receives bit 0 of bits and whether the two low bits differ from 2: bits 2
                // gives 0 and false, and bits 3 gives 1 and true; when R returns false, U runs and
                // slot 0 is not rendered.
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    slotHolder.a(0, composer)
                    return Unit
                } else {
                    composer.U()
                    return Unit
                }
            }
            2 -> {
                val slotHolder = captured as RectHolder
                val rect1 = param1 as RectF
                val rect2 = param2 as RectF
                // Both rects go through RectUtils.J; a slotHolder.b of 7 calls g on the first
                // result with the second, and any other value calls a on the second result with
                // b() of the first.
                val boundingBoxDrawable = RectUtils.J(rect1)
                val jgtDrawable = RectUtils.J(rect2)
                val jgtval = slotHolder.b
                return when (jgtval) {
                    7 -> boundingBoxDrawable.g(jgtDrawable)
                    else -> jgtDrawable.a(boundingBoxDrawable.b())
                }
            }

            3 -> {
                val modifier = captured as Modifier
                val composer =  param1 as Composer
                val mask = ComposerUtils.D(1)
                ContentHelper.a(modifier, composer, mask)
                return Unit
            }

            4 -> {
                val contentLambda = captured as ContentLambda
                val composer =  param1 as Composer
                val i1 = ComposerUtils.D(1)
                contentLambda.a(i1, composer)
                return Unit
            }

            5 -> {
                val composer = captured as Composer
                val modifierOne = param1 as Modifier
                // param1 and param2 are joined with e, param1 first; a ModifierLocal in param2 is
                // first swapped for ModifierHolder.A of the composer and what its map's g yields
                // for NoOpModifier.a.
                var right: Modifier = param2 as ModifierElement
                if (right is ModifierLocal) {
                    val localMap = right.a
                    ListHolder.g(3, localMap)
                    right = ModifierHolder.A(
                        composer,
                        localMap.g(
                            NoOpModifier.a,
                            composer,
                            0
                        ) as Modifier
                    )
                }
                return modifierOne.e(right)
            }

            6 -> {
                val holder = captured as Holder6
                // The FlowEvent, Event and Disposable checks are separate ifs, so a param2 of
                // several of these types passes through each matching step in that order; param1
                // is not read.
                if (param2 is FlowEvent) {
                    // holder.h gets its ChannelSet on the first FlowEvent and keeps it, so later
                    // events join the same set before going to the TaskQueue in holder.f.
                    var channelSet = holder.h as ChannelSet?
                    if (channelSet == null) {
                        val emptySet = EmptySetHolder.a
                        channelSet = ChannelSet()
                        holder.h = channelSet
                    }
                    channelSet.k(param2)
                    (holder.f as TaskQueue).b(param2)
                }
                if (param2 is Event) {
                    holder.f(param2)
                }
                if (param2 is Disposable) {
                    param2.c()
                }
                return Unit
            }

            7 -> {
                val uiHelper = captured as androidx.compose.foundation.text.selection.f
                val composer =  param1 as Composer
                val mask = ComposerUtils.D(1)
                androidx.compose.foundation.text.d.d(uiHelper, composer, mask)
                return Unit
            }

            8 -> {
                val holder = captured as TextHolder8
                val composer =  param1 as Composer
                composer.Z(666084174)
                // The read of holder.b is bracketed by composer.Z with a fixed key and
                // composer.q(false); kind 28 and the final branch bracket their label reads the
                // same way, each with its own key.
                val label8 =
                    holder.b
                composer.q(false)
                return label8
            }

            9 -> {
                val lambda9 = captured as DeferredContent
                val composer =  param1 as Composer
                val i1 = ComposerUtils.D(1)
                lambda9.a(i1, composer)
                return Unit
            }

            12 -> {
                val composer =  param1 as Composer
                val bits =  param2 as Int
                // When R returns true this kind throws NullPointerException; otherwise it calls U
                // and returns Unit, and captured is not read.
                val flag = (bits and 3) != 2
                if (composer.R(bits and 1, flag)) {
                    throw NullPointerException()
                } else {
                    composer.U()
                    return Unit
                }
            }

            13 -> {
                val holder = captured as androidx.compose.animation.core.c
                val composer =  param1 as Composer
                val mask = ComposerUtils.D(1)
                holder.a(mask, composer)
                return Unit
            }

            14 -> {
                val columnsHolder = captured as ColumnsHolder
                val density = param1 as Density
                val constraints = param2 as Constraints
                // When Constraints.h(constraints.a) is Int.MAX_VALUE the message only goes to
                // Log.a, and the split below still runs with that value.
                if (Constraints.h(constraints.a) == Int.MAX_VALUE) {
                    Log.a(
                            "LazyVerticalGrid's width should be bound by parent."
                    )
                }
                val gridWidth = Constraints.h(constraints.a)
                val columnCount =  2
                // density.W of columnsHolder.a() is taken off the full width before splitting, so
                // the columns share only what is left.
                val availableWidth =
                    gridWidth - density.W(columnsHolder.a())
                // The space is split evenly and the remainder goes one unit at a time to the
                // leading columns: availableWidth 101 gives base 50 and remaining 1, so widths 51
                // and 50, while 100 gives 50 and 50.
                val baseColumnWidth = availableWidth / columnCount
                val remaining = availableWidth % columnCount
                val widthList = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    widthList.add((if (index < remaining) 1 else 0) + baseColumnWidth)
                }
                val widths = kotlin.collections.a.J0(widthList)
                val outSizes = IntArray(widths.size)
                // columnsHolder.c receives the full gridWidth, not availableWidth, plus the widths
                // and a left-to-right direction, and fills outSizes, which ResultHolder returns
                // together with the widths.
                columnsHolder.c(density, gridWidth, widths, LayoutDirection.Ltr, outSizes)
                return ResultHolder(3, widths, outSizes)
            }

            15 -> {
                val holder = captured as Holder15
                val outerResult = param1 as Holder15Input
                val count = param2 as IntHolder
                holder.e(count.a)
                return Unit
            }

            16 -> {
                val holder = captured as ObserverHolder
                val observedSet = param1 as Set<*>
                val snapshot = param2 as Snapshot
                    // waitersHolder starts empty and is handed to the ObserverAction, so any list
                    // the action leaves in it is resumed at the end, still under holder.lock.
                    val waitersHolder = Ref.ObjectRef<Any?>()
                synchronized(
                        holder.lock
                ) {
                    val recomposeObserver = holder.b
                    val applyRead = ObserverAction(observedSet, holder, waitersHolder, 18)
                    ListHolder.g(1, applyRead)
                    val outerResult = recomposeObserver.b
                    val gridMap = recomposeObserver.a
                    // mapAnswer is the index of the last metadata group, the array length minus 2;
                    // a length below 2 makes it negative and skips the scan, and a length of 3
                    // visits groups 0 and 1.
                    val mapAnswer = gridMap.size - 2
                    // Visit each occupied slot of the scatter set
                    if (mapAnswer >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = gridMap[groupIndex]
                            // Each long packs eight one-byte slot marks; the test equals the mask
                            // only when every byte has its top bit set and its lowest bit clear,
                            // and such a group is skipped without looking at its bytes.
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This is 8 for every group before mapAnswer and 7 for the group
                                // at mapAnswer: there the difference is 0, its inverse is -1, and
                                // -1 ushr 31 is 1.
                                val columnsMods =
                                    (8 - ((groupIndex - mapAnswer).inv() ushr 31))
                                var entryIndex = 0
                                while (entryIndex < columnsMods) {
                                    // A byte below 128, top bit clear, marks a slot whose element
                                    // is passed on; shifting group right by 8 brings the next
                                    // slot's byte down.
                                    if ((group and 0xFFL) < 128L) {
                                        // Byte e of group g maps to element g * 8 + e, so byte 2
                                        // of group 1 reads element 10.
                                        val observeObj = (groupIndex shl 3) + entryIndex
                                        applyRead.m(outerResult[observeObj])
                                    }
                                    group = group shr 8
                                    entryIndex += 1
                                }
                                // A group that checked fewer than 8 bytes is the last one, so the
                                // loop stops there.
                                if (columnsMods != 8) break
                            }
                            if (groupIndex == mapAnswer) break
                            groupIndex += 1
                        }
                    }
                    val waits = waitersHolder.element as List<*>?
                    if (waits != null) {
                        var i = 0
                        val size = waits.size
                        while (i < size) {
                            (waits[i] as Waiter).n(Unit)
                            i += 1
                        }
                    }
                }
                return Unit
            }

            17 -> {
                val holder = captured as Holder17
                val composer =  param1 as Composer
                val bit = ComposerUtils.D(1)
                holder.a(bit, composer)
                return Unit
            }

            18 -> {
                val holder = captured as Holder18
                val composer =  param1 as Composer
                val mask = ComposerUtils.D(1)
                holder.a(mask, composer)
                return Unit
            }

            21 -> {
                val progressState = captured as FloatValueHolder
                val partial = param1 as Float
                val partialProgress = param2 as Float
                val gridHeightState =
                    progressState.e
                gridHeightState.h(partial)
                return Unit
            }

            22 -> {
                // Under recomposer.c each changed object is passed to d on recomposer.h, except
                // TrackedStateObjects whose e(1) is false; the continuation that y returns is
                // resumed only after the lock is released.
                val recomposer = captured as androidx.compose.runtime.d
                val changed = param1 as Set<*>
                val snapshot = param2 as Snapshot
                var runnerCont: Any? = null
                synchronized(
                        recomposer.c
                ) {
                    val stateVal =
                        recomposer.u.value as Recomposer.State
                    // Only states at or after Idle in Recomposer.State's order pass; for earlier
                    // states nothing is passed on and y is not called, so runnerCont stays null.
                    if (stateVal.compareTo(Recomposer.State.Idle) >= 0) {
                        val heldArg =
                            recomposer.h
                        // A set of type runtime.collection.a is read through its slot arrays with
                        // the same group walk as kind 16, and any other Set is iterated normally
                        // with the same filter.
                        if (changed is androidx.compose.runtime.collection.a<*>) {
                            val heldMap =
                                changed.b
                            val elements = heldMap.b
                            val answerMap =
                                heldMap.a
                            val groupsMods =
                                answerMap.size - 2
                            // Visit each occupied slot of the scatter set
                            if (groupsMods >= 0) {
                                var index = 0
                                while (true) {
                                    var group = answerMap[index]
                                    if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slotCount = 8 - ((index - groupsMods).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((group and 0xFFL) < 128L) {
                                                val item = elements[(index shl 3) + slot]
                                                // A TrackedStateObject is passed on only when its
                                                // e(1) is true; any other object always is.
                                                if (item !is TrackedStateObject || item.e(1)) {
                                                    heldArg.d(item)
                                                }
                                            }
                                            group = group shr 8
                                        }
                                        if (slotCount != 8) break
                                    }
                                    if (index == groupsMods) break
                                    index += 1
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item is TrackedStateObject && !item.e(1)) {
                                    continue
                                }
                                heldArg.d(item)
                            }
                        }
                        runnerCont = recomposer.y()
                    }
                }
                if (runnerCont != null) {
                    (runnerCont as ResumableContinuation).h(Unit)
                }
                return Unit
            }

            23 -> {
                val safeCollector = captured as SafeCollector<*>
                var result = param1 as Int
                val element = param2 as CoroutineContextElement
                val elementKey = element.key
                val activeElement = safeCollector.collectContext.y(elementKey)
                // When elementKey is JobKey.y0, the element and activeElement are compared by
                // ancestry; for other keys the element must be the same object that
                // collectContext.y gives for that key.
                if (elementKey === JobKey.y0) {
                    val collectJob = activeElement as ParentJob?
                    var emissionParent: ParentJob? = null
                    // The walk climbs parent handles from the element until it reaches collectJob
                    // or a job that is not a ChildJob and keeps that job; a missing handle ends
                    // the walk with null.
                    var currentJob = element as ParentJob?
                    while (currentJob != null) {
                        if (currentJob === collectJob || currentJob !is ChildJob) {
                            emissionParent = currentJob
                            break
                        }
                        val parentHandle = UnsafeAccess.a.getObjectVolatile(
                            currentJob,
                            kotlinx.coroutines.f.b
                        ) as ParentHandle?
                        if (parentHandle != null) {
                            currentJob = parentHandle.parent
                            continue
                        }
                        currentJob = null
                    }
                    // The walk must end on collectJob: stopping at another non-ChildJob, or
                    // reaching null while collectJob is not null, throws, and null on both sides
                    // passes.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job counts only when there is a collecting job; with collectJob
                    // null, result comes back unchanged.
                    if (collectJob != null) {
                        result++
                    }
                } else if (element !== activeElement) {
                    // A mismatch sets result to Int.MIN_VALUE; if that value is fed back in as
                    // param1, matches only add 1 each, so it stays negative, for example
                    // Int.MIN_VALUE + 3 after three.
                    result = Int.MIN_VALUE
                } else {
                    result++
                }
                return result
            }

            24 -> {
                // param1's a is called before param2's a is stored, so the LongRef holds the last
                // value passed in.
                val holder = captured as Ref.LongRef
                val outerResult = param1 as Holder15Input
                val finished = param2 as IntHolder
                outerResult.a()
                holder.element = finished.a
                return Unit
            }

            25 -> {
                val holder = captured as Holder25
                val changed = param1 as Set<Any?>
                val snapshot = param2 as Snapshot
                var notifiedWaiter: Waiter? = null
                synchronized(
                        holder.lock
                ) {
                    val observedSetArg =
                        holder.d
                    // Without an observed set in holder.d, kotlin.collections.a.n0 of changed and
                    // holder.b decides whether holder.f is notified; otherwise kind 16's slot walk
                    // looks for the first observed element that changed contains.
                    if (observedSetArg == null) {
                        if (kotlin.collections.a.n0(changed, holder.b)) {
                            notifiedWaiter = holder.f
                        }
                    } else {
                        val setArg =
                            observedSetArg.b
                        val mapAnswer =
                            observedSetArg.a
                        val groupCount =
                            mapAnswer.size - 2
                        // Stop at the first occupied slot whose element was changed
                        if (groupCount >= 0) {
                            var p = 0
                            search@ while (true) {
                                var group = mapAnswer[p]
                                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount =
                                        8 - ((p - groupCount).inv() ushr 31)
                                    var s = 0
                                    while (s < slotCount) {
                                        if ((group and 255L) < 128L && changed.contains(setArg[(p shl 3) + s])) {
                                            notifiedWaiter = holder.f
                                            // One match is enough, and the labelled break leaves
                                            // both loops at once.
                                            break@search
                                        }
                                        group = group shr 8
                                        s += 1
                                    }
                                    if (slotCount != 8) break
                                }
                                if (p == groupCount) break
                                p += 1
                            }
                        }
                    }
                }
                // holder.f is only picked inside holder.lock; its n(Unit) runs after the lock is
                // released, and not at all when nothing matched.
                notifiedWaiter?.n(Unit)
                return Unit
            }

            26 -> {
                val holder = captured as Holder26
                val changed = param1 as Set<*>
                val snapshot = param2 as Snapshot
                val atomicValue = holder.b
                outer@ while (true) {
                    val target =
                        atomicValue.get()
                    // A null value takes changed as it is, a Set is joined with changed through
                    // CollectionUtils2.N as a two-element array, and a List gets
                    // CollectionUtils2.M of changed through kotlin.collections.a.A0; anything else
                    // is reported as an unexpected notification, and the branch returns null after
                    // ThrowHelper.g().
                    val nextTarget = if (target == null) {
                        changed
                    } else if (target is Set<*>) {
                        CollectionUtils2.N(arrayOf(target, changed))
                    } else if (target is List<*>) {
                        kotlin.collections.a.A0(target, CollectionUtils2.M(changed))
                    } else {
                        ErrorReporter.b("Unexpected notification")
                        ThrowHelper.g()
                        return null
                    }
                    // compareAndSet is retried while the holder still has target; once it holds
                    // anything else, the outer loop starts over so nextTarget is rebuilt from the
                    // new value.
                    while (!atomicValue.compareAndSet(target, nextTarget)) {
                        if (atomicValue.get() !== target) {
                            continue@outer
                        }
                    }
                    // A Holder26Action of kind 26 is handed to holder.executor.m only when
                    // holder.b() returns true.
                    if (holder.b()) {
                        holder.executor.m(Holder26Action(26, holder))
                    }
                    return Unit
                }
            }

            27 -> {
                val delimiters = captured as List<*>
                val sourceText = param1 as CharSequence
                var startIndex = param2 as Int
                var firstMatch: Pair<Int, String>? = null
                // Finds the earliest position at or after startIndex where one of the delimiters
                // starts, and returns that index with the delimiter's length, or null when none
                // occurs.
                if (delimiters.size == 1) {
                    val single = kotlin.collections.a.E0(delimiters) as String
                    // A single delimiter is searched with StringUtils.U from startIndex, which
                    // this path does not clamp.
                    val index = StringUtils.U(sourceText, single, startIndex, 4)
                    if (index >= 0) {
                        firstMatch = Pair(index, single)
                    }
                } else {
                    if (startIndex < 0) {
                        startIndex = 0
                    }
                    val sourceLength =
                        IntSpan(startIndex, sourceText.length, 1).c
                    // A String source uses Kotlin's regionMatches, which is case-sensitive by
                    // default; other CharSequences go through StringUtils.Z with false as its last
                    // argument.
                    if (sourceText is String) {
                        if (startIndex <= sourceLength) {
                            while (true) {
                                // Positions are tried in order, and at each one the delimiters in
                                // list order, so the first match wins: with ["ab", "a"] and text
                                // "xab" from 0, the result is (1, 2).
                                val match = delimiters.firstOrNull {
                                    (it as String).regionMatches(0, sourceText, startIndex, it.length)
                                } as String?
                                if (match != null) {
                                    firstMatch = Pair(startIndex, match)
                                    break
                                }
                                if (startIndex == sourceLength) break
                                startIndex += 1
                            }
                        }
                    } else if (startIndex <= sourceLength) {
                        while (true) {
                            val match = delimiters.firstOrNull {
                                StringUtils.Z(
                                    it as String,
                                    0,
                                    sourceText,
                                    startIndex,
                                    it.length,
                                    false
                                )
                            } as String?
                            if (match != null) {
                                firstMatch = Pair(startIndex, match)
                                break
                            }
                            if (startIndex == sourceLength) break
                            startIndex += 1
                        }
                    }
                }
                val pair = firstMatch ?: return null
                val first = pair.first
                val length = pair.second.length
                return Pair(first, length)
            }

            28 -> {
                val textClassification = captured as TextClassification
                val composer =  param1 as Composer
                composer.Z(950061013)
                val label = textClassification.label.toString()
                composer.q(false)
                return label
            }

            else -> {
                // Any kind without a branch of its own ends up here and needs a RemoteAction in
                // captured; it returns the action's title as a String.
                val remoteAction = captured as RemoteAction
                val composer =  param1 as Composer
                composer.Z(-1376593684)
                val title = remoteAction.title.toString()
                composer.q(false)
                return title
            }
        }
    }
}
