@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.internal.SafeCollector
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode
import kotlin.jvm.internal.Ref

/**
 * Each instance runs one of many two-argument bodies, chosen by `kind`. `captured` is the single
 * value that body closes over, and each branch casts it to the type it expects. A `kind` paired
 * with the wrong `captured` type fails with ClassCastException on the first invoke.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : ComposableFunction2 {

    /**
     * The grid-cells argument is ignored. This always builds the kind-14 column-width lambda,
     * which reads only the columns holder.
     */
    constructor(gridCells: GridCellsSpec?, columnsHolder: ColumnsHolder?) : this(14, columnsHolder)

    /**
     * The leading Int is ignored. It lets call sites pass an extra argument without changing which
     * branch runs.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    override fun invoke(
         param1: Any?,
         param2: Any?,
    ): Any? {
        // Every kind not listed, including negative values, falls through to the RemoteAction
        // title branch at the end.
        when (kind) {
            0 -> {
                val slotHolder = captured as ComposeSlotHolder
                val composer =  param1 as Composer
                val bits =  param2 as Int
                // The low bit of `bits` and the "(bits and 3) != 2" test decide whether this body
                // must run or may be skipped. When it is skipped, U() is called instead, so the
                // previous output stays in place.
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    slotHolder.a(0, composer)
                    return Unit
                } else {
                    composer.U()
                    return Unit
                }
            }
            1 -> {
                val slotHolder = captured as LabelHolder
                val labelId = slotHolder.a
                val composer =  param1 as Composer
                val bits =  param2 as Int
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    val progressIndicator =
                        ProgressIndicatorBox.a(ProgressState.g, JobKey.f0, composer, 0)
                    val identity = composer.T.hashCode()
                    val reusing = composer.m()
                    val updatedModifier = ModifierHolder.B(composer, modifier)
                    val defaultValue = androidx.compose.ui.node.b.L0
                    // The node is created with the default factory only when S is set. Otherwise
                    // the existing node is reused through l0(), and the following setters update
                    // it either way.
                    composer.c0()
                    if (composer.S) {
                        composer.l(defaultValue)
                    } else {
                        composer.l0()
                    }
                    // These setters always run in the same order for both the new and the reused
                    // node, and z() sits between the key setters and the modifier. The branch keys
                    // below depend on that layout staying stable.
                    ComposerSetter.A(JobKey.p0, composer, progressIndicator)
                    ComposerSetter.A(JobKey.o0, composer, reusing)
                    ComposerSetter.A(JobKey.q0, composer, identity)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, updatedModifier)
                    val warningLabelId = slotHolder.b
                    val confirmText: String
                    // A project count of zero or less uses the plain "no projects" string, so the
                    // plural resource is never asked for a zero quantity. For example, 3 picks the
                    // plural form with 3 as its format argument.
                    if (labelId > 0) {
                        // Each branch opens its group with its own fixed key and closes it with
                        // q(false). Both arms must keep distinct keys so the composer can tell
                        // which arm produced the stored output.
                        composer.Z(1233441434)
                        confirmText =
                                ListUtils.v(R.plurals.logout_confirm_projects, labelId, arrayOf<Any>(labelId), composer)
                        composer.q(false)
                    } else {
                        composer.Z(1233634006)
                        confirmText = ListUtils.A(R.string.logout_confirm_no_projects, composer)
                        composer.q(false)
                    }
                    TextHolder.b(
                        confirmText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // The spacer and the warning text appear only when there are unsynced bills.
                    // The else arm still opens and closes an empty group, which keeps the group
                    // structure the same shape on both paths.
                    if (warningLabelId > 0) {
                        composer.Z(1233806397)
                        val spacerModifier =
                                Defaults.b(modifier, 12.0f)
                        ViewUtils.b(composer, spacerModifier)
                        val warningText =
                                ListUtils.v(
                                    R.plurals.warning_unsynced_bills,
                                    warningLabelId,
                                    arrayOf<Any>(warningLabelId),
                                    composer
                                )
                        val fontWeightBold =
                                FontWeightHolder.Z
                        val changedFlags = 196608
                        val defaultMask =  131038
                        TextHolder.b(
                            warningText,
                            null,
                            0L,
                            0L,
                            fontWeightBold,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        composer.Z(1234202329)
                        composer.q(false)
                    }
                    // q(true) closes the node opened by c0() above, after both optional children
                    // have been emitted.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val slotHolder = captured as RectHolder
                val rect1 = param1 as RectF
                val rect2 = param2 as RectF
                val boundingBoxDrawable = RectUtils.J(rect1)
                val jgtDrawable = RectUtils.J(rect2)
                val jgtval = slotHolder.b
                // The value 7 selects g() on the first rectangle's form. Any other value takes the
                // second form and passes it b() of the first.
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
                var right: Modifier = param2 as ModifierElement
                // A ModifierLocal is first expanded through its map with this composer. The result
                // is then combined with the left-hand modifier, so locals resolve in the current
                // composition rather than staying lazy.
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
                // One event can match several of these checks and then runs each matching branch
                // in order. The channel set is created lazily on the first FlowEvent and is stored
                // back on the holder so later events share it.
                if (param2 is FlowEvent) {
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
                // Disposables are released last, after any queue or event handling has already
                // seen them.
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
                // The label is read inside its own keyed group, which is closed immediately, and
                // the label is returned as this lambda's result.
                composer.Z(666084174)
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

            10 -> {
                val category = captured as DBCategory?
                val composer =  param1 as Composer
                val bits =  param2 as Int
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    val modifier1 = ContentHelper.c(JobKey.c, false)
                    val hashCode = composer.T.hashCode()
                    val key = composer.m()
                    val jgtModifier = ModifierHolder.B(composer, modifier)
                    val updater = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(updater)
                    } else {
                        composer.l0()
                    }
                    ComposerSetter.A(JobKey.p0, composer, modifier1)
                    ComposerSetter.A(JobKey.o0, composer, key)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, jgtModifier)
                    // A category with no label source falls back to an icon. A null category draws
                    // the placeholder icon instead of text.
                    if (category != null) {
                        composer.Z(-219622253)
                        val categoryLabel =
                                category.b()
                        val fontSize =
                                ColorUtils.v(20)
                        // 3072 marks the font-size argument as supplied. The mask 131062 leaves
                        // the other optional arguments at their defaults.
                        val changedFlags = 3072
                        val defaultMask = 131062
                        TextHolder.b(
                            categoryLabel,
                            null,
                            0L,
                            fontSize,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        composer.Z(-219524944)
                        IconHolder.a(
                                ValueHolder.t(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            11 -> {
                val pmt = captured as DBPaymentMode?
                val composer =  param1 as Composer
                val bits =  param2 as Int
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifier = NoOpModifier.a
                    val modifier1 = ContentHelper.c(JobKey.c, false)
                    val hashCode = composer.T.hashCode()
                    val key = composer.m()
                    val jgtModifier = ModifierHolder.B(composer, modifier)
                    val updater = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(updater)
                    } else {
                        composer.l0()
                    }
                    ComposerSetter.A(JobKey.p0, composer, modifier1)
                    ComposerSetter.A(JobKey.o0, composer, key)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, jgtModifier)
                    // This branch mirrors the category branch above but with the payment mode:
                    // text when present, the placeholder icon when null.
                    if (pmt != null) {
                        composer.Z(-1474743600)
                        val pmtLabel =
                            pmt.b()
                        val fontSize =
                            ColorUtils.v(20)
                        val changedFlags = 3072
                        val defaultMask = 131062
                        TextHolder.b(
                            pmtLabel,
                            null,
                            0L,
                            fontSize,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            changedFlags,
                            0,
                            defaultMask
                        )
                        composer.q(false)
                    } else {
                        composer.Z(-1474652088)
                        IconHolder.a(
                            PreferenceHelper.t(),
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            12 -> {
                val composer =  param1 as Composer
                val bits =  param2 as Int
                val flag = (bits and 3) != 2
                // When this body is not skipped it always throws NullPointerException. It only
                // returns normally on the skip path.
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
                // An unbounded width, meaning a scrollable parent, is reported through the log but
                // not stopped. The division below then works on Int.MAX_VALUE.
                if (Constraints.h(constraints.a) == Int.MAX_VALUE) {
                    Log.a(
                            "LazyVerticalGrid's width should be bound by parent."
                    )
                }
                // The available width is split into 2 columns after removing the spacing from the
                // holder. The first `remaining` columns get one extra pixel so the widths add up
                // exactly. For example, 101 px available gives columns of 51 and 50.
                val gridWidth = Constraints.h(constraints.a)
                val columnCount =  2
                val availableWidth =
                    gridWidth - density.W(columnsHolder.a())
                val baseColumnWidth = availableWidth / columnCount
                val remaining = availableWidth % columnCount
                val widthList = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    widthList.add((if (index < remaining) 1 else 0) + baseColumnWidth)
                }
                val widths = kotlin.collections.a.J0(widthList)
                val outSizes = IntArray(widths.size)
                // c() fills outSizes with positions for the computed widths. Layout direction is
                // always left-to-right here, whatever the actual direction is.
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
                    // Waiters are gathered into this ref while the lock is held, and the same loop
                    // resumes them later in the block.
                    val waitersHolder = Ref.ObjectRef<Any?>()
                synchronized(
                        holder.lock
                ) {
                    val recomposeObserver = holder.b
                    val applyRead = ObserverAction(observedSet, holder, waitersHolder, 18)
                    ListHolder.g(1, applyRead)
                    val outerResult = recomposeObserver.b
                    val gridMap = recomposeObserver.a
                    // The control array has one trailing word beyond the last real group, so the
                    // last group index is size - 2. A negative value means the set has no groups
                    // and nothing is visited.
                    val mapAnswer = gridMap.size - 2
                    // Visit each occupied slot of the scatter set
                    if (mapAnswer >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = gridMap[groupIndex]
                            // Each Long holds 8 control bytes. This test skips a group only when
                            // every byte marks an empty or deleted slot.
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val columnsMods =
                                    (8 - ((groupIndex - mapAnswer).inv() ushr 31))
                                var entryIndex = 0
                                while (entryIndex < columnsMods) {
                                    // A control byte under 128 marks an occupied slot. Its element
                                    // index is groupIndex * 8 + entryIndex.
                                    if ((group and 0xFFL) < 128L) {
                                        val observeObj = (groupIndex shl 3) + entryIndex
                                        applyRead.m(outerResult[observeObj])
                                    }
                                    group = group shr 8
                                    entryIndex += 1
                                }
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

            19 -> {
                val settingsActivity = captured as PreferencesActivity
                val composer =  param1 as Composer
                val bits =  param2 as Int
                var isDarkMode = false

                // The values below are remembered in composition slots. O() returns the empty
                // marker only on first composition, so preferences, the theme state and the stored
                // night-mode value are computed once and then reused.
                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val activityContext =
                        composer.k(ContextHolder.b) as Context
                    val emptyMarkerObj =
                        EmptyMarker.a
                    var preferencesArg = composer.O()
                    if (preferencesArg === emptyMarkerObj) {
                        preferencesArg = PreferenceHelper.q(
                                activityContext
                        )
                        composer.i0(preferencesArg)
                    }
                    val preferences =
                        preferencesArg as SharedPreferences
                    val nightModeKey =
                        ListUtils.A(R.string.pref_key_night_mode, composer)
                    var stateArg = composer.O()
                    if (stateArg === emptyMarkerObj) {
                        stateArg = IntStateHolder(
                                ThemeHelper.s(activityContext, null)
                        )
                        composer.i0(stateArg)
                    }
                    val valueArg =
                        stateArg as IntStateHolder
                    var persistedValue = composer.O()
                    if (persistedValue === emptyMarkerObj) {
                        // A missing preference is read as "-1", which, like any value other than
                        // "1" or "2", means follow the system.
                        val stored = preferences.getString(nightModeKey, "-1")
                        persistedValue = StateHolder2.B(stored ?: "-1")
                        composer.i0(persistedValue)
                    }
                    val hostArg = persistedValue as SnapshotStateValue
                    val themeLabel =
                        hostArg.value as String

                    // "1" forces light and "2" forces dark. Any other value uses the
                    // configuration's night bits (uiMode and 0x30), and 32 there means night mode
                    // is on.
                    if (themeLabel == "1") {
                        composer.Z(1050332205)
                        composer.q(false)
                    } else {
                        if (themeLabel == "2") {
                            composer.Z(1050360936)
                            composer.q(false)
                            isDarkMode = true
                        } else {
                            composer.Z(-104662920)

                            val nightFlags = (composer.k(
                                ContextHolder.a
                            ) as Configuration).uiMode and 0x30
                            isDarkMode = nightFlags == 32

                            composer.q(false)
                        }
                    }
                    val contentLambda =
                        ComposableBlock(settingsActivity, valueArg, hostArg, 17)
                    // The content lambda captures the same state holders read here. The remembered
                    // value itself is what changes the theme, not the local isDarkMode.
                    SwitchContent.a.a(
                        valueArg.g(),
                        isDarkMode,
                        ValueHolder.M(180531196, contentLambda, composer),
                        composer,
                        3456,
                        0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            20 -> {
                val totalHolder = captured as TotalHolder
                val composer =  param1 as Composer
                val bits =  param2 as Int

                if (composer.R(bits and 1, (bits and 3) != 2)) {
                    val modifierArg = NoOpModifier.a
                    val padding = CollectionUtils2.T(
                            modifierArg,
                        16.0f,
                        12.0f
                    )
                    val identity =
                        ContentHelper.c(JobKey.Y, false)
                    val hashCode = composer.T.hashCode()
                    val arg1 = composer.m()
                    val rn =
                        ModifierHolder.B(composer, padding)
                    val defaultValue = androidx.compose.ui.node.b.L0
                    composer.c0()
                    if (composer.S) {
                        composer.l(defaultValue)
                    } else {
                        composer.l0()
                    }

                    ComposerSetter.A(JobKey.p0, composer, identity)
                    ComposerSetter.A(JobKey.o0, composer, arg1)
                    ComposerSetter.A(JobKey.q0, composer, hashCode)
                    ComposerSetter.z(composer)
                    ComposerSetter.A(JobKey.n0, composer, rn)
                    // The total is formatted by the shared amount formatter before it is inserted
                    // into the localized "total" string.
                    val totalLabel =
                        ListUtils.B(
                            R.string.total,
                            arrayOf<Any>(
                                AmountFormat.formatter.format(totalHolder.b)
                            ),
                            composer
                        )
                    val theme =
                        composer.k(ThemeHolder.b) as ThemeHolder13
                    val useThemeHolderMode = theme.f
                    val semiBold = FontWeightHolder.Z
                    val textColor = (composer.k(ThemeHolder20.a) as Holder20).c()
                    // 65498 is the default mask for this call, and 0x30000 marks the font weight
                    // and the theme-derived argument as supplied.
                    val balanceStyle = 65498
                    TextHolder.b(
                            totalLabel,
                        null,
                        textColor,
                        0L,
                        semiBold,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        useThemeHolderMode,
                        composer,
                        0x30000,
                        0,
                        balanceStyle
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            21 -> {
                val progressState = captured as FloatValueHolder
                val partial = param1 as Float
                val partialProgress = param2 as Float
                val gridHeightState =
                    progressState.e
                // Only the first float is applied. The second argument is read but not used.
                gridHeightState.h(partial)
                return Unit
            }

            22 -> {
                val recomposer = captured as androidx.compose.runtime.d
                val changed = param1 as Set<*>
                val snapshot = param2 as Snapshot
                var runnerCont: Any? = null
                synchronized(
                        recomposer.c
                ) {
                    val stateVal =
                        recomposer.u.value as Recomposer.State
                    // Changes are recorded only while the recomposer state is at least Idle. In
                    // earlier states the changed set is dropped.
                    if (stateVal.compareTo(Recomposer.State.Idle) >= 0) {
                        val heldArg =
                            recomposer.h
                        // The scatter-set form is walked directly over its control words, using
                        // the same scan as the observer branch. Any other Set is iterated
                        // normally. Both paths skip tracked objects for which e(1) is false.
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
                        // The continuation to resume is taken under the lock but resumed after
                        // leaving it. This keeps its work out of the critical section.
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
                // This runs as a fold over the emitting context's elements. The result counts
                // matching elements, or becomes Int.MIN_VALUE as soon as one element differs from
                // the collector's context.
                val activeElement = safeCollector.collectContext.y(elementKey)
                if (elementKey === JobKey.y0) {
                    val collectJob = activeElement as ParentJob?
                    var emissionParent: ParentJob? = null
                    // The job chain is walked upward through parent handles until it reaches the
                    // collecting job or a job that is not a ChildJob. Reaching any other root
                    // means the emission came from a different coroutine.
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
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job is counted only when the collector has a job. Otherwise the
                    // job key adds nothing to the count.
                    if (collectJob != null) {
                        result++
                    }
                } else if (element !== activeElement) {
                    result = Int.MIN_VALUE
                } else {
                    result++
                }
                return result
            }

            24 -> {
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
                    if (observedSetArg == null) {
                        // With no observed set, the waiter is woken if the changed set shares any
                        // element with holder.b.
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
                // The waiter is resumed after the lock is released.
                notifiedWaiter?.n(Unit)
                return Unit
            }

            26 -> {
                val holder = captured as Holder26
                val changed = param1 as Set<*>
                val snapshot = param2 as Snapshot
                val atomicValue = holder.b
                // This is a lock-free append. Changes are merged into the pending value: null
                // becomes the set, a Set becomes a two-set list, and a List gets the set added.
                // The merge is retried from a fresh read whenever another thread won the
                // compareAndSet.
                outer@ while (true) {
                    val target =
                        atomicValue.get()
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
                    while (!atomicValue.compareAndSet(target, nextTarget)) {
                        // A failed compareAndSet with the value unchanged is retried in place. A
                        // changed value restarts the merge so no concurrent notification is lost.
                        if (atomicValue.get() !== target) {
                            continue@outer
                        }
                    }
                    // The executor is scheduled only when b() reports it should be, so a burst of
                    // notifications can share one scheduled action.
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
                // A single delimiter uses a direct index search from startIndex. The
                // multi-delimiter path tests every delimiter at each position in turn.
                if (delimiters.size == 1) {
                    val single = kotlin.collections.a.E0(delimiters) as String
                    val index = StringUtils.U(sourceText, single, startIndex, 4)
                    if (index >= 0) {
                        firstMatch = Pair(index, single)
                    }
                } else {
                    // A negative start is clamped to 0 only on the multi-delimiter path.
                    if (startIndex < 0) {
                        startIndex = 0
                    }
                    val sourceLength =
                        IntSpan(startIndex, sourceText.length, 1).c
                    if (sourceText is String) {
                        if (startIndex <= sourceLength) {
                            while (true) {
                                // At a given position the first delimiter in list order wins, so
                                // list order decides between overlapping delimiters such as "a"
                                // and "ab".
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
                // The result is the match index and the delimiter's length, or null when nothing
                // matches. For example, "ab,c" with ["," ] from 0 gives (2, 1).
                val pair = firstMatch ?: return null
                val first = pair.first
                val length = pair.second.length
                return Pair(first, length)
            }

            28 -> {
                val textClassification = captured as TextClassification
                val composer =  param1 as Composer
                composer.Z(950061013)
                // The label is converted to String inside its keyed group and returned as the
                // lambda's result. The RemoteAction branch below does the same with its title.
                val label = textClassification.label.toString()
                composer.q(false)
                return label
            }

            else -> {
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
