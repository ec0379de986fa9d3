/*
 * Dispatches on lambdaNumber to one of several bodies that share a single two-argument invoke.
 * Most bodies take a Compose Composer and change flags. They emit layout nodes through a start,
 * create-or-reuse, set-properties and end sequence, and keep click callbacks in the composer's
 * remembered slots. Branch 7 instead takes a transfer list and a member-name map, builds a
 * settlement text and opens a share chooser. Every start call on the composer has to be closed by
 * an end call in reverse order, or the slot table goes out of step. The private extensions at the
 * end give the branches getter-style access to model and state properties.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.model.DBProject
import androidx.compose.runtime.Composer as ComposerCore
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as IntValueState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.StateObject as MutableValueState
import androidx.compose.runtime.snapshots.StateObject as StateItemList
import androidx.compose.material3.Typography as TextStyles
import androidx.compose.ui.graphics.vector.ImageVector as IconImage
import net.nortetra.cowspent.android.label.LabelManagementActivity as LabelState
import unnamed.BillsListViewModel as ProjectsViewModel
// The branches write minified library names in full (androidx.compose.ui.node.b.L0 ...): MinifiedNames holds them.
import unnamed.SwitchLambdaKit.MinifiedNames as androidx
import unnamed.SwitchLambdaKit.Arrangements
import unnamed.SwitchLambdaKit.Callback
import unnamed.SwitchLambdaKit.Checkboxes
import unnamed.SwitchLambdaKit.ColumnMeasure
import unnamed.SwitchLambdaKit.ComposableFunction2
import unnamed.SwitchLambdaKit.ComposeSupport
import unnamed.SwitchLambdaKit.ComposerMarkers
import unnamed.SwitchLambdaKit.CompositeKeyHashes
import unnamed.SwitchLambdaKit.EmptyModifier
import unnamed.SwitchLambdaKit.IconButtons
import unnamed.SwitchLambdaKit.IconComposables
import unnamed.SwitchLambdaKit.IndexSelectLambda
import unnamed.SwitchLambdaKit.LabelScreens
import unnamed.SwitchLambdaKit.MenuActionLambda
import unnamed.SwitchLambdaKit.NodeUpdater
import unnamed.SwitchLambdaKit.Paddings
import unnamed.SwitchLambdaKit.RecomposeFlags
import unnamed.SwitchLambdaKit.RowMeasure
import unnamed.SwitchLambdaKit.ScrollHelpers
import unnamed.SwitchLambdaKit.SelectionToggleLambda
import unnamed.SwitchLambdaKit.SizeModifiers
import unnamed.SwitchLambdaKit.StaticContents
import unnamed.SwitchLambdaKit.StringHelpers
import unnamed.SwitchLambdaKit.TabTextLambda
import unnamed.SwitchLambdaKit.Tabs
import unnamed.SwitchLambdaKit.Texts
import unnamed.SwitchLambdaKit.TypographyLocals
import unnamed.SwitchLambdaKit.UiConstants

/**
 * Shared implementation of several two-argument lambdas; [lambdaNumber] selects the body
 * and [firstCapture] / [secondCapture] hold the values each body captured.
 */
class SwitchLambda(
    @JvmField val lambdaNumber: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : ComposableFunction2 {

    /**
     * The marker argument is dropped, so an instance built through this constructor behaves the
     * same as one built with the other three arguments.
     */
    constructor(marker: Int, lambdaNumber: Int, firstCapture: Any?, secondCapture: Any?) :
        this(lambdaNumber, firstCapture, secondCapture)

    /**
     * Each branch casts the captures and both arguments to the types it expects, so an instance
     * built with mismatched values fails with ClassCastException here. Numbers without a branch
     * end in IllegalArgumentException.
     */
    override fun invoke(lambdaOwner: Any?, lambdaOwnerFields: Any?): Any? {
        // These values are shared by the branches: the factory for new layout nodes, the empty
        // modifier, the composer's marker for an unset remembered slot, and the Unit every branch
        // returns.
        val nodeFactory = androidx.compose.ui.node.b.L0
        val modifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val unit = Unit
        return when (lambdaNumber) {
            0 -> {
                val setModifier = UiConstants.SET_MODIFIER
                val setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
                val setLocalMap = UiConstants.SET_LOCAL_MAP
                val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
                val projects = firstCapture as List<*>
                val selection = secondCapture as StateItemList
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                val alignStart = UiConstants.ALIGN_START
                val arrangementTop = Arrangements.TOP
                // The low bits of the change flags and the composer decide whether the body runs.
                // When it does not, skipToGroupEnd keeps whatever the group emitted before.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recomposition.
                    val columnModifier = ScrollHelpers.verticalScroll(modifier, ScrollHelpers.rememberScrollState(composer), true)
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(arrangementTop, alignStart, composer, 0)
                    // The hash of the current composite key is stored on the node created below,
                    // and the same step repeats for every node this file emits.
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // A node is created only while the composer is inserting new content.
                    // Otherwise the existing node at this position is reused, and the setters
                    // below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters apply to the node opened just above, so they have to follow
                    // startReusableNode and the create-or-use step.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(setLocalMap, composer, columnLocals)
                    CompositeKeyHashes.applyHash(columnHash, composer, setCompositeKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, columnMaterialized)
                    // This replace group wraps the loop, so the number of rows can change between
                    // compositions without shifting the slots that follow.
                    composer.startReplaceGroup(-1326530428)
                    // Each project emits one selectable row holding a checkbox, a spacer and a
                    // column with the title and URL. An empty list leaves only the empty scrolling
                    // column.
                    for (item in projects) {
                        val project = item as DBAccountProject
                        val contains = selection.contains(project)
                        val fillWidth = SizeModifiers.FILL_MAX_WIDTH
                        // The checks are joined with a non-short-circuit or so that every changed
                        // call runs and records its value. Skipping one would misalign the slots
                        // read after it.
                        val changed = composer.changedBoolean(contains) or composer.changed(selection) or
                            composer.changedInstance(project)
                        var onToggle = composer.rememberedValue()
                        if (changed || onToggle === empty) {
                            // The toggle captures the current contains value, which is why
                            // contains is one of the change keys. A stale lambda would act on the
                            // old selection state.
                            onToggle = SelectionToggleLambda(contains, selection, project, 2)
                            composer.updateRememberedValue(onToggle)
                        }
                        // The whole row is the selectable target, and its selected state matches
                        // the checkbox.
                        val selectable = ComposeSupport.selectable(fillWidth, contains, onToggle as Callback)
                        val rowModifier = Paddings.paddingDefault(selectable, 0.0f, 8.0f, 1)
                        val centerVertically = UiConstants.ALIGN_CENTER_VERTICALLY
                        val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocalMap()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocalMap, composer, rowLocals)
                        CompositeKeyHashes.applyHash(rowHash, composer, setCompositeKeyHash, composer)
                        NodeUpdater.set(setModifier, composer, rowMaterialized)
                        // The checkbox gets no change callback, so taps are handled by the row's
                        // selectable modifier and onToggle.
                        Checkboxes.checkbox(contains, null, null, false, null, composer, 48, 60)
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 16.0f))
                        // This inner column stacks the title above the server URL.
                        val textPolicy = ColumnMeasure.columnMeasurePolicy(arrangementTop, alignStart, composer, 0)
                        val textHash = composer.compoundKeyHash.hashCode()
                        val textLocals = composer.currentLocalMap()
                        val textMaterialized = ModifierMaterializer.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textPolicy)
                        NodeUpdater.set(setLocalMap, composer, textLocals)
                        CompositeKeyHashes.applyHash(textHash, composer, setCompositeKeyHash, composer)
                        NodeUpdater.set(setModifier, composer, textMaterialized)
                        // Fall back to the remote id when the project has no name
                        var title = project.getName()
                        if (title.length == 0) {
                            title = project.getRemoteId()
                        }
                        val typography = TypographyLocals.LOCAL_TYPOGRAPHY
                        // The text styles come from the typography composition local consumed
                        // through the composer: titleLarge for the name, bodySmall for the URL.
                        val titleStyle = (composer.consume(typography) as TextStyles).titleLarge
                        Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                        Texts.text(project.getUrl(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.consume(typography) as TextStyles).bodySmall, composer, 0, 0, 65534)
                        // The first call closes the text column and the second closes the row,
                        // mirroring the two startReusableNode calls inside the loop.
                        composer.end(true)
                        composer.end(true)
                    }
                    // This closes the loop's replace group, and the next call closes the outer
                    // scrolling column.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            1 -> {
                // Either capture may be null. A present icon is followed by an 8-unit spacer, and
                // a missing title emits no text.
                val icon = firstCapture as IconImage?
                val title = secondCapture as String?
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val centerVertically = UiConstants.ALIGN_CENTER_VERTICALLY
                    val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy)
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, rowLocals)
                    // Here the hash is set directly and afterCompositeKeyHash runs next, instead
                    // of the single applyHash call used in branch 0.
                    NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, rowHash)
                    NodeUpdater.afterCompositeKeyHash(composer)
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, rowMaterialized)
                    // Both outcomes open their own replace group with distinct keys, even when
                    // empty. Switching between a null and non-null icon therefore replaces the
                    // group instead of misreading its slots.
                    if (icon != null) {
                        composer.startReplaceGroup(-325867158)
                        IconComposables.icon(icon, null, null, 0L, composer, 48, 12)
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-325723008)
                        composer.end(false)
                    }
                    if (title != null) {
                        composer.startReplaceGroup(-325677066)
                        Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-325605952)
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            6 -> {
                val viewModel = firstCapture as ProjectsViewModel
                val onClick = secondCapture as Callback
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    var found: Any? = null
                    // This is a linear search for the first project whose id equals the selected
                    // id. Reading the selected id during composition makes this branch recompose
                    // when it changes.
                    val iterator = viewModel.getProjects().iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as DBProject).getId() == viewModel.selectedProjectId.getLongValue()) {
                            found = next
                            break
                        }
                    }
                    val project = found as DBProject?
                    if (project != null && !project.isReadOnly()) {
                        // Content is emitted only for a found project that is not read-only. No
                        // match or a read-only project leaves an empty group.
                        composer.startReplaceGroup(-1020268609)
                        val content = StaticContents.FAB_CONTENT
                        // The minified call receives onClick and the static content. The second
                        // empty group below keeps the slot structure the same in both cases.
                        androidx.compose.material.b.e(onClick, null, null, 0L, 0L, null, content, composer, 12582912)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1020071604)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            7 -> {
                val context = firstCapture as Context
                val project = secondCapture as DBProject
                // This branch is not composable: the arguments are the list of transfers and a map
                // from member ids to display names.
                val transfers = lambdaOwner as List<*>
                val memberNames = lambdaOwnerFields as Map<Any?, Any?>
                val name = project.getName()
                // The intro uses the project name, or the remote id when the name is empty. It
                // ends with a newline, and each sentence below starts with another one, so a blank
                // line separates the intro from the first transfer.
                var message = context.getString(R.string.msg_settle_intro, if (name.length == 0) project.getRemoteId() else name) + "\n"
                val iterator = transfers.iterator()
                while (iterator.hasNext()) {
                    // A fresh argument array is built for each transfer and filled with the sender
                    // name, the receiver name and the rounded amount.
                    val args = arrayOfNulls<Any>(3)
                    val transfer = iterator.next() as SettlementTransfer
                    // Amounts are rounded to two decimals, half to even. For example, 3.456 gives
                    // 345.6, which rint makes 346, so 3.46. An amount of 0.125 gives 12.5, which
                    // rint makes 12, so 0.12.
                    val amount = Math.rint(transfer.amount * 100.0) / 100.0
                    // A member id missing from memberNames puts null into the format arguments.
                    args[0] = memberNames[transfer.fromMember]
                    args[1] = memberNames[transfer.toMember]
                    args[2] = amount
                    message = StringHelpers.concat(message, "\n", context.getString(R.string.msg_settle_sentence, *args))
                }
                // The text is sent as a standard plain-text SEND intent, with the settle title as
                // its subject.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.title_settle))
                intent.putExtra("android.intent.extra.TEXT", message)
                // The chooser uses the same title as the subject. The flag is added to the
                // chooser, not to the inner intent, because the chooser is the activity started
                // from the context.
                val chooser = Intent.createChooser(intent, context.getString(R.string.title_settle))
                chooser.addFlags(268435456)
                context.startActivity(chooser)
                unit
            }

            8 -> {
                val viewModel = firstCapture as ProjectsViewModel
                val menuState = secondCapture as MutableValueState
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The click callback is rebuilt only when a different viewModel instance
                    // arrives. menuState is captured by the first lambda built but is not
                    // compared.
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = MenuActionLambda(viewModel, menuState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(onClick as Callback, null, false, StaticContents.ICON_BUTTON_CONTENT, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            16 -> {
                val titles = firstCapture as List<*>
                val selectedIndex = secondCapture as IntValueState
                val composer = lambdaOwner as ComposerCore
                val flags = lambdaOwnerFields as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // One tab is emitted per title, in list order, with its position as the index.
                    titles.forEachIndexed { index, item ->
                        val title = item as String
                        // Reading intValue during composition makes the tabs recompose when the
                        // selected index changes.
                        val isSelected = selectedIndex.getIntValue() == index
                        // Each tab position keeps its own remembered callback, and it is rebuilt
                        // only when the index at that slot changes.
                        val changed = composer.changedInt(index)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = IndexSelectLambda(index, selectedIndex)
                            composer.updateRememberedValue(onClick)
                        }
                        Tabs.tab(
                            isSelected, onClick as Callback, null, false,
                            ComposeSupport.rememberComposableLambda(1479130290, TabTextLambda(title, 2, 0.toByte()), composer),
                            0L, 0L, composer, 24576
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            17 -> {
                val labelState = firstCapture as LabelState
                val callback = secondCapture as Callback
                val composer = lambdaOwner as ComposerCore
                // The cast is kept even though the value is unused, so a non-Int second argument
                // still fails here.
                lambdaOwnerFields as Int
                // This delegates the whole body to the label screen, passing fresh change flags
                // instead of the ones received.
                LabelScreens.labelContent(labelState, callback, composer, RecomposeFlags.updateChangedFlags(9))
                unit
            }

            23 -> {
                val title = firstCapture as String
                val content = secondCapture as ComposableLambda
                val composer = lambdaOwner as ComposerCore
                lambdaOwnerFields as Int
                // This delegates to the styled label with the captured title and content, again
                // with fresh change flags.
                NewProjectScreenKt.StyledLabel(title, content, composer, RecomposeFlags.updateChangedFlags(49))
                unit
            }

            // The other numbers are the library branches, kept out of the build in SwitchLambda.2.kt.
            else -> throw IllegalArgumentException("SwitchLambda $lambdaNumber is not built")
        }
    }
}

// Names the app branches call on the model and on the served Compose.

/** Closes a node ([node] true) or the replace group opened last. */
private fun ComposerCore.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

/**
 * This forwards to the Boolean overload of changed, so the comparison is made on the primitive
 * value.
 */
private fun ComposerCore.changedBoolean(value: Boolean) = changed(value)

/** The project list's selection is a snapshot list, which is a state object. */
private fun StateItemList.contains(element: Any?): Boolean = (this as List<*>).contains(element)

/**
 * These getter-style wrappers read the model properties directly, so they return the same values
 * and nullability as those properties.
 */
private fun DBAccountProject.getName() = name

private fun DBAccountProject.getRemoteId() = remoteId

private fun DBAccountProject.getUrl() = serverUrl

private fun DBProject.getId() = id

private fun DBProject.getName() = name

private fun DBProject.getRemoteId() = remoteId

/**
 * Every call runs projects() again, and branch 6 calls it once per composition of its body.
 */
private fun ProjectsViewModel.getProjects(): List<DBProject> = projects()

/**
 * This reads the state's value, so a call during composition subscribes the caller to later
 * changes.
 */
private fun MutableState<Long>.getLongValue(): Long = value

private fun IntValueState.getIntValue(): Int = intValue

/** The share text names the members of a transfer as the bills do. */
private val SettlementTransfer.fromMember: Long get() = fromMemberId

/**
 * Both ids are Long, so the memberNames map needs Long keys. An Int key holding the same number
 * does not match a boxed Long, and the lookup returns null.
 */
private val SettlementTransfer.toMember: Long get() = toMemberId

