/*
 * Renders many small Compose UI pieces through one callable object. Each constructor stores up to
 * three captured values in first, second and third, plus a branch number. invoke(composer,
 * changedFlags) reads switchIndex, casts the three slots back to the types that branch expects,
 * and either builds layout nodes itself or passes the values to a screen-level composable.
 * Branches that build nodes follow a fixed order: check whether to skip, remember callbacks, open
 * a node, set its measure policy, local map, key hash and modifier, emit the children, then close
 * the node with endGroup(true). The slot order a constructor uses must match the casts in its
 * branch, or invoke throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.internal.Ref
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.account.AccountActivity
import net.nortetra.cowspent.android.label.LabelList
import net.nortetra.cowspent.android.label.LabelPicker
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel
import net.nortetra.cowspent.android.settings.ChooseFromList
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.android.settings.SettingsScreen
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import java.util.Locale
import unnamed.DispatchingContinuation as ActivityCallback
import unnamed.MaterialText as Texts
import unnamed.ModifierMaterializer as ComposedModifiers
import unnamed.RowWeights as RowScopes
import unnamed.UiKit as Elements

// Several content lambdas merged into one class; switchIndex picks the body.
class ScreenContentBlock : ScreenContent {
    /**
     * Chooses the branch in invoke. Only 0, 1, 2, 4, 5, 7, 12 to 15, 17 to 22, 24 and 25 have
     * bodies; any other value reaches the else branch and throws when invoke is called.
     */
    @JvmField
    val switchIndex: Int
    /**
     * Together with first and second, this holds the captured values. Their meaning depends
     * entirely on switchIndex, so the same field can be a state in one branch and a callback or
     * list in another.
     */
    @JvmField
    val third: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(modifier: UiModifier, state: MutableValueState, block: androidx.compose.runtime.internal.a) {
        // Fixes the branch to 7, whose body reads first as the modifier, third as the state and
        // second as the content block, matching these assignments.
        switchIndex = 7
        first = modifier
        third = state
        second = block
    }

    /**
     * The state goes into third and the block into second. The branch picked by index must
     * therefore cast third as its state-like value and second as its callback.
     */
    constructor(state: MutableValueState, value: Any?, block: ActionBase, index: Int) {
        switchIndex = index
        third = state
        first = value
        second = block
    }

    /**
     * Stores the three values in argument order. Each branch's casts decide what they must be; for
     * example, index 13 needs two Strings followed by an Action0.
     */
    constructor(value: Any?, value2: Any?, value3: Any?, index: Int) {
        switchIndex = index
        first = value
        second = value2
        third = value3
    }

    /**
     * Behaves exactly like the four-argument constructor; the extra Int is never read.
     */
    constructor(value: Any?, value2: Any?, value3: Any?, unused: Int, index: Int) {
        switchIndex = index
        first = value
        second = value2
        third = value3
    }

    /**
     * p1 is the composer and p2 holds the changed flags from the caller. Every branch returns the
     * Unit instance, or the else branch throws for an index without a body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        var secondSlot: androidx.compose.runtime.internal.a? = null
        // These four values are fetched once before the switch so every branch can share them. The
        // base modifier, the empty-slot marker for remember checks, the node factory and the Unit
        // result are each used by several branches.
        val baseModifier = BaseModifier.INSTANCE
        val empty = ComposerSlots.EMPTY
        val nodeFactory = androidx.compose.ui.node.b.L0
        val unit = UnitValue.INSTANCE
        when (switchIndex)
        {
            0 -> {
                val barState = first as TopBarState
                val focus = second as FocusHandle
                val searching: ValueState = third as MutableValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Decides whether this branch may skip. With changed = 2, (2 and 3) == 2, so the
                // second argument is false and the composer may skip, which then jumps to the
                // group end below. With changed = 3 the second argument is true, and with changed
                // = 1 the first is 1.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The searching flag switches the bar between an editable query field and a
                    // plain title. Each side opens its own replace group so the composer keeps
                    // their slots apart.
                    if (searching.value as Boolean) {
                        composer.startReplaceGroup(-1782128681)
                        val value = barState.searchQuery.value as String
                        // The field fills the width and is tied to the focus handle, so the code
                        // holding that handle can move focus into it.
                        val fieldModifier = ModifierUtils.focusRequester(SizeModifiers.FILL_MAX_WIDTH, focus)
                        val transparent = UiColor.TRANSPARENT
                        val colorsLocal = ThemeLocals.COLORS
                        // Both the container colour arguments come from the theme's surface
                        // colour, and the remaining colour arguments are transparent.
                        val surface = (composer.consume(colorsLocal) as ColorPalette).surfaceColor()
                        val colors = UiDefaults.textFieldColors(
                            (composer.consume(colorsLocal) as ColorPalette).surfaceColor(), transparent, surface,
                            transparent, transparent, 0L, composer, 2097042
                        )
                        // The query callback is built once and rebuilt only when a different
                        // barState instance arrives. When nothing is stored yet, rememberedValue
                        // returns the EMPTY marker, which forces the first build.
                        val stateChanged = composer.changedInstance(barState)
                        var onValueChange = composer.rememberedValue()
                        if (stateChanged || onValueChange === empty) {
                            onValueChange = ValueCallback(12, barState)
                            composer.updateRememberedValue(onValueChange)
                        }
                        Widgets.textField(
                            value, onValueChange as Action1, fieldModifier, false, null, ModifierUtils.DEFAULT_OPTIONS,
                            ComposeUtil.rememberLambda(-663681445, PlaceholderContent(8, barState, searching), composer),
                            null, null, null, true, 0, 0, null, colors, composer, 817889280
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1780388186)
                        // Outside search mode, a column node is emitted by hand, and its setup
                        // calls run in the same order used throughout the class.
                        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val columnModifier = ComposedModifiers.materialize(composer, baseModifier)
                        // On first composition the composer is inserting and creates a fresh node
                        // from the factory. On later passes it reuses the existing node, and the
                        // setters below update only values that differ.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy)
                        NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                        NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHash)
                        NodeUpdater.update(composer)
                        NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, columnModifier)
                        // An empty title falls back to the app name resource. For example, a title
                        // of "" shows app_name, while "Trip" shows "Trip" in bold heading style.
                        if ((barState.title.value as String).length > 0) {
                            composer.startReplaceGroup(-597009959)
                            val value = barState.title.value as String
                            val style = (composer.consume(TypeLocals.TYPOGRAPHY) as TypeScale).heading
                            Texts.text(
                                value, null, 0L, 0L, Weight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                                196608, 0, 65502
                            )
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-596670137)
                            val s = Elements.stringResource(R.string.app_name, composer)
                            val style = (composer.consume(TypeLocals.TYPOGRAPHY) as TypeScale).heading
                            Texts.text(
                                s, null, 0L, 0L, Weight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                                196608, 0, 65502
                            )
                            composer.endGroup(false)
                        }
                        // endGroup(true) closes the column node. The following endGroup(false)
                        // closes the replace group opened for the non-search branch, so both calls
                        // are needed and must stay in this order.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                // Takes a bill plus two strings. The strings are joined into the route line near
                // the bottom of the card.
                val bill = first as DBBill
                val s = second as String
                val s1 = third as String
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer column gets 16 padding. Inside it sit a row holding a weighted
                    // text column and the amount, then a divider between spacers, then a
                    // full-width row with the route and the date.
                    val padded = LayoutKit.padding(baseModifier, 16.0f)
                    val top = Arrangements.TOP
                    val alignStart = UiDefaults.ALIGN_START
                    val columnPolicy = ColumnLayout.measurePolicy(top, alignStart, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiDefaults.SET_LOCAL_MAP
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiDefaults.SET_KEY_HASH
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    NodeUpdater.update(composer)
                    val setModifier = UiDefaults.SET_MODIFIER
                    NodeUpdater.set(setModifier, composer, columnModifier)
                    val centerVertically = UiDefaults.CENTER_VERTICALLY
                    val rowStart = Arrangements.START
                    // Children are centred vertically in this row. Its first child takes all
                    // remaining width through weight 1, which pushes the amount to the end.
                    val rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                    // The row passes its key hash through KeyHashes.setKeyHash instead of the
                    // separate set-and-update calls used for the outer column. The modifier is
                    // still set afterwards.
                    KeyHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, rowModifier)
                    val rowScope = RowScopes.INSTANCE
                    val weighted = RowScopes.weight(rowScope, baseModifier, 1.0f)
                    val innerPolicy = ColumnLayout.measurePolicy(top, alignStart, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocalMap = composer.currentLocalMap()
                    val innerModifier = ComposedModifiers.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
                    NodeUpdater.set(setLocalMap, composer, innerLocalMap)
                    KeyHashes.setKeyHash(innerKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, innerModifier)
                    val title = bill.title
                    val typography = TypeLocals.TYPOGRAPHY
                    val bodyStyle = (composer.consume(typography) as TypeScale).body
                    val bold = Weight.BOLD
                    Texts.text(
                        title, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 2, 0, bodyStyle, composer,
                        196608, 3072, 57310
                    )
                    val comment = bill.comment
                    // The comment line is shown only when the comment is neither null nor empty.
                    // For example, "Lunch" is drawn as a caption in the content colour at 0.6
                    // alpha, while null or "" opens and closes an empty group so the group
                    // structure stays the same either way.
                    if (comment != null && comment.length != 0) {
                        composer.startReplaceGroup(1993967579)
                        val commentText = bill.comment
                        val captionStyle = (composer.consume(typography) as TypeScale).caption
                        Texts.text(
                            commentText, null,
                            UiColor.withAlpha(0.6f, (composer.consume(ThemeLocals.COLORS) as ColorPalette).contentColor()),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1994107730)
                        composer.endGroup(false)
                    }
                    // Closes the inner weighted column. The amount text that follows therefore
                    // lands in the row beside it, not under the title.
                    composer.endGroup(true)
                    // The amount string comes from the shared AMOUNT_FORMAT formatter. It is drawn
                    // bold in the theme's accent colour.
                    val amountText = Formats.AMOUNT_FORMAT.format(bill.amount)
                    val amountStyle = (composer.consume(typography) as TypeScale).body
                    Texts.text(
                        amountText, null, (composer.consume(ThemeLocals.COLORS) as ColorPalette).accentColor(), 0L, bold,
                        0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 196608, 0, 65498
                    )
                    // Closes the top row. The spacers, divider and bottom row are children of the
                    // padded outer column.
                    composer.endGroup(true)
                    Widgets.spacer(composer, SizeModifiers.height(baseModifier, 8.0f))
                    Decorations.divider(null, 0L, 0.0f, composer, 0, 15)
                    Widgets.spacer(composer, SizeModifiers.height(baseModifier, 8.0f))
                    val fillWidth = SizeModifiers.FILL_MAX_WIDTH
                    val bottomPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48)
                    val bottomKeyHash = composer.compoundKeyHash.hashCode()
                    val bottomLocalMap = composer.currentLocalMap()
                    val bottomModifier = ComposedModifiers.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, bottomPolicy)
                    NodeUpdater.set(setLocalMap, composer, bottomLocalMap)
                    KeyHashes.setKeyHash(bottomKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, bottomModifier)
                    // Builds the route label from the two strings. For example, s = "Alice" and s1
                    // = "Bob" give "Alice → Bob", which takes the weighted space so the date stays
                    // at the row's end.
                    val route = "$s → $s1"
                    val labelStyle = (composer.consume(typography) as TypeScale).label
                    Texts.text(
                        route, RowScopes.weight(rowScope, baseModifier, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 2,
                        false, 1, 0, labelStyle, composer, 0, 3120, 55292
                    )
                    Texts.text(
                        bill.date, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as TypeScale).label, composer, 0, 0, 65534
                    )
                    composer.endGroup(true)
                    // The first endGroup(true) closes the bottom row, and this one closes the
                    // outer column. Every node opened in this branch is now closed.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // The dialog body reads and writes the name through nameState. onDismiss and
                // onConfirm come from first and second.
                val nameState = third as MutableValueState
                val onDismiss = first as Action0
                val onConfirm = second as Action1
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = SizeModifiers.FILL_MAX_WIDTH
                    val padded = LayoutKit.padding(fillWidth, 16.0f)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiDefaults.SET_LOCAL_MAP
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiDefaults.SET_KEY_HASH
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    NodeUpdater.update(composer)
                    val setModifier = UiDefaults.SET_MODIFIER
                    NodeUpdater.set(setModifier, composer, columnModifier)
                    // The dialog title is uppercased with Locale.ROOT, so the result does not
                    // change with the device language's casing rules.
                    val s = Elements.stringResource(R.string.add_member_dialog_title, composer)
                        .uppercase(Locale.ROOT)
                    val headingStyle = (composer.consume(TypeLocals.TYPOGRAPHY) as TypeScale).heading
                    val bold = Weight.BOLD
                    val contentColor = (composer.consume(ThemeLocals.COLORS) as ColorPalette).contentColor()
                    Texts.text(
                        s, LayoutKit.paddingEdges(baseModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), contentColor, 0L, bold,
                        0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 196656, 0, 65496
                    )
                    val name = nameState.value as String
                    val keyboard = KeyboardSettings(0, 0, 126)
                    // The text-change callback is stored on first composition only, with no change
                    // check. It stays bound to the nameState seen then.
                    var onNameChange = composer.rememberedValue()
                    if (onNameChange === empty) {
                        onNameChange = StateSetter(nameState, 10)
                        composer.updateRememberedValue(onNameChange)
                    }
                    OutlinedFields.field(
                        name, onNameChange as Action1, fillWidth, false, false, null, MemberDialogParts.NAME_LABEL,
                        null, null, null, keyboard, null, true, 0, 0, null, null, composer, 12583344, 24960, 1027960
                    )
                    Widgets.spacer(composer, SizeModifiers.height(baseModifier, 24.0f))
                    // The button row aligns its children to the end and to the top. The cancel
                    // element is emitted first and the add element after it.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.END, UiDefaults.ALIGN_TOP, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                    KeyHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, rowModifier)
                    androidx.compose.material.b.h(onDismiss, false, null, MemberDialogParts.CANCEL_TEXT, composer, 805306368, 510)
                    // The confirm action is built from onConfirm and nameState. It is rebuilt only
                    // when onConfirm changes; an unchanged onConfirm reuses the stored instance.
                    val confirmChanged = composer.changed(onConfirm)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = ConfirmAction(0, onConfirm, nameState)
                        composer.updateRememberedValue(confirm)
                    }
                    androidx.compose.material.b.h(confirm as Action0, false, null, MemberDialogParts.ADD_TEXT, composer, 805306368, 510)
                    // Closes the button row, and the next call closes the padded column.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // The account screen's server URL part (AccountActivity.accountContent), recomposed on its own.
            4 -> {
                val activity = first as AccountActivity
                val s = second as String
                val callback = third as Action1
                val composer = p1 as UiComposer
                // This branch ignores p2 and does no skip check itself. It calls accountContent
                // with the string and callback, passing the value from ChangedFlags.update(1) as
                // the changed flags.
                activity.accountContent(s, callback, composer, ChangedFlags.update(1))
                return unit
            }
            5 -> {
                val spec = first as DialogSpec
                val onConfirm = second as Action0
                val onDismiss = third as Action0
                val composer = p1 as UiComposer
                // The dialog spec and both callbacks go unchanged to Arrangements.alertContent.
                // Like the other forwarding branches, this one does not read p2.
                Arrangements.alertContent(spec, onConfirm, onDismiss, composer, ChangedFlags.update(1))
                return unit
            }
            7 -> {
                val modifier = first as UiModifier
                val state = third as MutableValueState
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The placement callback writes into state and is remembered once. It is
                    // attached through onPlaced so the state is updated when the box is placed.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = StateSetter(state, 0)
                        composer.updateRememberedValue(callback)
                    }
                    val placed = ComposeUtil.onPlaced(modifier, callback as Action1)
                    // The box aligns children top-start. The second argument is passed as true.
                    val boxPolicy = BoxLayout.measurePolicy(UiDefaults.ALIGN_TOP_START, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, placed)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, boxPolicy)
                    NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHash)
                    NodeUpdater.update(composer)
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, boxModifier)
                    // The content block is invoked between node setup and endGroup(true). Whatever
                    // it emits becomes a child of this box.
                    content.i(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val onBack = first as Action0
                val model = second as EditProjectViewModel
                val onSave = third as Action0
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows a top bar with a fixed title content. The navigation lambda wraps
                    // onBack, the actions lambda is built from the view model and onSave, and both
                    // are passed with the theme's accent colour.
                    Bars.topBar(
                        Composables.TITLE_CONTENT, null,
                        ComposeUtil.rememberLambda(-7666531, IconContent(onBack, 8, 0.toByte()), composer),
                        ComposeUtil.rememberLambda(103140486, ActionsContent(3, model, onSave), composer),
                        (composer.consume(ThemeLocals.COLORS) as ColorPalette).accentColor(), 0L, 0.0f, composer,
                        1576326, 34
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val s = first as String
                val s1 = second as String
                val onClick = third as Action0
                val composer = p1 as UiComposer
                // Passes the two strings and the click action to LayoutKit.infoRow without its own
                // skip check.
                LayoutKit.infoRow(s, s1, onClick, composer, ChangedFlags.update(1))
                return unit
            }
            14 -> {
                val list = first as List<*>
                val onSelect = second as Action1
                val onRemove = third as Action1
                val composer = p1 as UiComposer
                // Branches 14 and 15 differ only in the composable they call and in requiring a
                // List or an ArrayList in first. Both pass ChangedFlags.update(49) instead of
                // reading p2.
                LabelList(list, onSelect, onRemove, composer, ChangedFlags.update(49))
                return unit
            }
            15 -> {
                val list = first as ArrayList<*>
                val onSelect = second as Action1
                val onRemove = third as Action1
                val composer = p1 as UiComposer
                LabelPicker(list, onSelect, onRemove, composer, ChangedFlags.update(49))
                return unit
            }
            17 -> {
                val activity = first as PreferencesActivity
                val holder = second as ViewModelHolder
                val state = third as MutableValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Three activity actions are remembered in a row, numbered 0, 1 and 2. Each is
                    // rebuilt when the activity instance changes. The remember calls read slots
                    // positionally, so their order must stay fixed, and none may be skipped
                    // conditionally.
                    val primaryChanged = composer.changedInstance(activity)
                    var primaryAction = composer.rememberedValue()
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = ActivityAction(activity, 0)
                        composer.updateRememberedValue(primaryAction)
                    }
                    val primary = primaryAction as Action0
                    val secondaryChanged = composer.changedInstance(activity)
                    var secondaryAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = ActivityAction(activity, 1)
                        composer.updateRememberedValue(secondaryAction)
                    }
                    val secondary = secondaryAction as Action0
                    val tertiaryChanged = composer.changedInstance(activity)
                    var tertiaryAction = composer.rememberedValue()
                    if (tertiaryChanged || tertiaryAction === empty) {
                        tertiaryAction = ActivityAction(activity, 2)
                        composer.updateRememberedValue(tertiaryAction)
                    }
                    val tertiary = tertiaryAction as Action0
                    // The holder and state setters are remembered once with no change check. The
                    // activity callback below is rebuilt when the activity changes.
                    var holderSetter = composer.rememberedValue()
                    if (holderSetter === empty) {
                        holderSetter = HolderSetter(1, holder)
                        composer.updateRememberedValue(holderSetter)
                    }
                    val onHolderChange = holderSetter as Action1
                    var stateSetter = composer.rememberedValue()
                    if (stateSetter === empty) {
                        stateSetter = StateSetter(state, 16)
                        composer.updateRememberedValue(stateSetter)
                    }
                    val onStateChange = stateSetter as Action1
                    val callbackChanged = composer.changedInstance(activity)
                    var activityCallback = composer.rememberedValue()
                    if (callbackChanged || activityCallback === empty) {
                        activityCallback = ActivityCallback(11, activity)
                        composer.updateRememberedValue(activityCallback)
                    }
                    // The six remembered callbacks reach SettingsScreen in the order primary,
                    // secondary, tertiary, holder setter, state setter, activity callback.
                    SettingsScreen(
                        primary,
                        secondary,
                        tertiary,
                        onHolderChange,
                        onStateChange,
                        activityCallback as Action1,
                        composer,
                        27648,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val list = first as List<*>
                val map = second as Map<*, *>
                val modifier = third as UiModifier
                val composer = p1 as UiComposer
                // Passes the list, map and modifier to ComposeHelpers.entryTable without checking
                // p2.
                ComposeHelpers.entryTable(list, map, modifier, composer, ChangedFlags.update(1))
                return unit
            }
            19 -> {
                val onClick = first as Action0
                val s = second as String
                val onIconClick = third as Action0
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The click handler is rebuilt when onClick changes. It feeds the clickable
                    // modifier, which is then padded by 12 and 4 on two edges.
                    val clickChanged = composer.changed(onClick)
                    var handler = composer.rememberedValue()
                    if (clickChanged || handler === empty) {
                        handler = ClickHandler(8, onClick)
                        composer.updateRememberedValue(handler)
                    }
                    val rowModifierSource = LayoutKit.paddingEdges(
                        Clickables.clickable(baseModifier, false, null, handler as Action0, 15), 12.0f, 0.0f, 4.0f,
                        0.0f, 10
                    )
                    val centerVertically = UiDefaults.CENTER_VERTICALLY
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, rowModifierSource)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, rowPolicy)
                    NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap)
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHash)
                    NodeUpdater.update(composer)
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, rowModifier)
                    // The label takes the remaining width with weight 1, which keeps the icon
                    // button at the row's end. It uses accent colour and medium weight.
                    val weight = WeightModifier(1.0f, true)
                    val color = (composer.consume(ThemeLocals.COLORS) as ColorPalette).accentColor()
                    val captionStyle = (composer.consume(TypeLocals.TYPOGRAPHY) as TypeScale).caption
                    Texts.text(
                        s, weight, color, 0L, Weight.MEDIUM, 0L, null, null, 0L, 2, false, 1, 0, captionStyle,
                        composer, 196608, 3120, 55256
                    )
                    // The icon button calls onIconClick, which is separate from onClick, so
                    // tapping the icon and tapping the row can trigger different actions.
                    Elements.iconButton(onIconClick, null, false, Composables.TRAILING_ICON, composer, 24576, 14)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val onBack = first as Action0
                val context = second as Context
                val state = third as MutableValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same top-bar shape as branch 12, but with a different title content. The
                    // actions lambda is built from the context and state instead of a view model.
                    Bars.topBar(
                        ScrollModifiers.TITLE_CONTENT, null,
                        ComposeUtil.rememberLambda(-1243270094, IconContent(onBack, 23, 0.toByte()), composer),
                        ComposeUtil.rememberLambda(-526917733, ActionsContent(5, context, state), composer),
                        (composer.consume(ThemeLocals.COLORS) as ColorPalette).accentColor(), 0L, 0.0f, composer,
                        1576326, 34
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val project = first as DBProject
                val database = second as CowspentDatabase
                val onClick = third as Action0
                val composer = p1 as UiComposer
                // Passes the project, the database and the click action to projectHeader with
                // ChangedFlags.update(73).
                ProjectScreens.projectHeader(project, database, onClick, composer, ChangedFlags.update(73))
                return unit
            }
            22 -> {
                return renderOptions(p1, p2)
            }
            24 -> {
                return renderButton(p1, p2)
            }
            25 -> {
                return renderChooser(p1, p2)
            }
            // The other indexes are library branches, kept in ScreenContentBlock.2.kt (not built).
            else -> throw IllegalArgumentException("no ScreenContentBlock body $switchIndex")
        }
    }


    private fun renderOptions(composer: Any?, changed: Any?): Any
    {
        // The names are option labels. The holder's intValue() is the selected index, and prefs is
        // passed to each selection action.
        val names = first as List<*>
        val holder = second as ViewModelHolder
        val prefs = third as SharedPreferences
        val uiComposer = composer as UiComposer
        val changedFlags = changed as Int
        if (uiComposer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            // Emits one option row per name, and an empty list emits nothing. For example, names
            // ["A", "B", "C"] with holder.intValue() == 1 mark only "B" as selected.
            names.forEachIndexed { index, item ->
                val name = item as String
                val selected = holder.intValue() == index
                // Uses the non-short-circuiting or, so all three change checks run on every pass
                // and keep their slot reads in step. The selection action is rebuilt if the
                // holder, the index or the prefs instance changed.
                val anyChanged = uiComposer.changed(holder) or uiComposer.changedInt(index) or uiComposer.changedInstance(prefs)
                var onSelect = uiComposer.rememberedValue()
                if (anyChanged || onSelect === ComposerSlots.EMPTY) {
                    onSelect = SelectAction(index, prefs, holder)
                    uiComposer.updateRememberedValue(onSelect)
                }
                OptionRows.option(
                    selected,
                    onSelect as Action0,
                    null,
                    false,
                    ComposeUtil.rememberLambda(1478262841, TextContent(name, 4, 0.toByte()), uiComposer),
                    0L,
                    0L,
                    uiComposer,
                    24576
                )
            }
        } else {
            uiComposer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    private fun renderButton(composer: Any?, changed: Any?): Any
    {
        // The action is built from onClick, holder and state. Only a change in onClick rebuilds
        // it; new holder or state values reach it only when onClick also changes.
        val onClick = first as Action1
        val holder = second as ViewModelHolder
        val state = third as MutableValueState
        val uiComposer = composer as UiComposer
        val changedFlags = changed as Int
        if (uiComposer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            val clickChanged = uiComposer.changed(onClick)
            var action = uiComposer.rememberedValue()
            if (clickChanged || action === ComposerSlots.EMPTY) {
                action = ClickAction(onClick, holder, state, 19)
                uiComposer.updateRememberedValue(action)
            }
            androidx.compose.material.b.h(action as Action0, false, null, ComposeHelpers.BUTTON_TEXT, uiComposer, 805306368, 510)
        } else {
            uiComposer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    private fun renderChooser(composer: Any?, changed: Any?): Any
    {
        val list = first as List<*>
        val action = second as Action0
        val callback = third as Action1
        // Passes the list and both callbacks to ChooseFromList. The changed argument is never
        // read, and ChangedFlags.update(49) is passed instead.
        ChooseFromList(list, action, callback, composer as UiComposer, ChangedFlags.update(49))
        return UnitValue.INSTANCE
    }
}
