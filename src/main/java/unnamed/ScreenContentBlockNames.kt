@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.about.AboutActivity
import net.nortetra.cowspent.android.account.AccountActivity
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.android.statistics.KEY_STATS_TAB
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase

// The names that ScreenContentBlock's app branches call, on the served Compose and the app's classes.
// The branches drive the composer by hand (as compiled code does); a composable they call is run
// with that composer through [compose].

typealias UiComposer = Composer
typealias Action0 = () -> Any?
typealias Action1 = (Any?) -> Any?
typealias MutableValueState = MutableState<Any?>
typealias ValueState = State<Any?>
typealias UiModifier = Modifier
typealias TopBarState = BillsListViewModel
typealias FocusHandle = FocusRequester
typealias ColorPalette = Colors
typealias TypeScale = Typography
typealias ViewModelHolder = MutableIntState
typealias DialogSpec = DialogState
typealias ActionBase = Function<*>

/** Runs a composable with the composer that a hand-written body holds. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(changed: Int, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, changed)

/** A composable body under the Function2 type that the decompiled code passes around. */
@Suppress("UNCHECKED_CAST")
private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

/**
 * An unchecked cast: a checked one to a function type of three or more parameters refuses a composable
 * lambda, whose arity reads as 2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** A composable body with a row receiver (buttons' and bars' contents). */
private fun rowBody(content: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> = unchecked(content)

/** Runs a composable slot that the decompiled code hands on as a Function2. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun Any.slot() {
    (this as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
}

/** Runs a composable row slot (Function3 with the row as receiver). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun RowScope.rowSlot(content: Any) {
    unchecked<Function3<RowScope, Composer, Int, Any?>>(content)(this, androidx.compose.runtime.currentComposer, 0)
}

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Closes a node (true) or the replace group opened before it (false). */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.currentLocalMap() = currentCompositionLocalMap

fun Composer.changedInt(value: Int) = changed(value)

fun ComposableLambda.i(composer: Composer, changed: Int): Any? = invoke(composer, changed)

fun MutableIntState.intValue(): Int = intValue

val DBBill.title: String get() = what

/** The theme colours the branches read: the top bars and amounts take the primary colour. */
fun Colors.accentColor(): Long = primary.value.toLong()

fun Colors.surfaceColor(): Long = surface.value.toLong()

fun Colors.contentColor(): Long = onSurface.value.toLong()

val Typography.heading get() = h6
val Typography.body get() = body1
val Typography.caption get() = this.caption
val Typography.label get() = body2

object ComposerSlots {
    @JvmField val EMPTY: Any = Composer.Empty
}

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object UnitValue {
    @JvmField val INSTANCE = Unit
}

object Weight {
    @JvmField val BOLD = FontWeight.Bold
    @JvmField val MEDIUM = FontWeight.Medium
}

object TypeLocals {
    @JvmField val TYPOGRAPHY = TypographyLocals.LOCAL_TYPOGRAPHY
}

object UiColor {
    val TRANSPARENT: Long = Color.Transparent.value.toLong()
    fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)
}

object Formats {
    val AMOUNT_FORMAT: NumberFormat = AmountFormat.numberFormat
}

object ModifierUtils {
    val DEFAULT_OPTIONS = KeyboardOptions.Default
    fun focusRequester(modifier: Modifier, focus: FocusRequester): Modifier = modifier.focusRequester(focus)
}

object ComposeUtil {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeSupport.composableLambda(key, block, composer)
    fun onPlaced(modifier: Modifier, onPlaced: Action1): Modifier = modifier.onPlaced { onPlaced(it) }
}

object ChangedFlags {
    fun update(flags: Int): Int = ComposeSupport.updateChangedFlags(flags)
}

object RowLayout {
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicies.rowPolicy(arrangement, alignment, composer, changed)
}

object LayoutKit {
    fun padding(modifier: Modifier, all: Float): Modifier = unnamed.padding(modifier, all)
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        unnamed.padding(modifier, start, top, end, bottom, defaults)

    /** A clickable row: a title over its value. */
    fun infoRow(title: String, value: String, onClick: Action0, composer: Composer, changed: Int) = composer.compose(changed) {
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            Text(value, style = MaterialTheme.typography.body2)
        }
    }
}

object Widgets {
    /** A text field without a border (the search field): value, placeholder, one line, colours. */
    fun textField(
        value: String, onValueChange: Action1, modifier: Modifier, readOnly: Boolean, textStyle: Any?, keyboardOptions: KeyboardOptions,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, label: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Any?, colors: TextFieldColors, composer: Composer, changed: Int,
    ) = composer.compose(0) {
        TextField(
            value, { onValueChange(it) }, modifier, readOnly = readOnly, keyboardOptions = keyboardOptions,
            placeholder = placeholder?.let { { it.slot() } }, singleLine = singleLine, colors = colors,
        )
    }

    fun spacer(composer: Composer, modifier: Modifier) = composer.compose(0) { Spacer(modifier) }
}

object Decorations {
    fun divider(modifier: Modifier?, color: Long, thickness: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(0) { Divider(modifier ?: Modifier) }
}

object Bars {
    /** The top bar: its title, navigation icon and actions, on the given colour. */
    fun topBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any, color: Long, contentColor: Long, elevation: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(0) {
            TopAppBar(
                { title.slot() }, modifier ?: Modifier, navigationIcon?.let { { it.slot() } }, { rowSlot(actions) },
                backgroundColor = Color(color.toULong()),
            )
        }
}

object OptionRows {
    /** A tab of a tab row; its `readOnly` slot is false for every tab that the code shows. */
    fun option(selected: Boolean, onClick: Action0, modifier: Modifier?, readOnly: Boolean, text: Any, selectedColor: Long, unselectedColor: Long, composer: Composer, changed: Int) =
        composer.compose(0) { Tab(selected, { onClick() }, modifier ?: Modifier, text = { text.slot() }) }
}

object ProjectScreens {
    /** The project's name, which opens the project when clicked. */
    fun projectHeader(project: DBProject, database: CowspentDatabase, onClick: Action0, composer: Composer, changed: Int) = composer.compose(0) {
        Text(
            project.name.ifEmpty { project.remoteId }, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
            style = MaterialTheme.typography.h6,
        )
    }
}

object UiDefaults {
    @JvmField val SET_MEASURE_POLICY = JobKey.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = JobKey.setLocalMap
    @JvmField val SET_KEY_HASH = JobKey.setCompositeKeyHash
    @JvmField val SET_MODIFIER = JobKey.setModifier
    @JvmField val ALIGN_START = androidx.compose.ui.Alignment.Start
    @JvmField val ALIGN_TOP = androidx.compose.ui.Alignment.Top
    @JvmField val ALIGN_TOP_START = androidx.compose.ui.Alignment.TopStart
    @JvmField val CENTER_VERTICALLY = androidx.compose.ui.Alignment.CenterVertically

    /** The search field's colours: text and cursor on the bar, no background or indicator. */
    fun textFieldColors(textColor: Long, backgroundColor: Long, cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, placeholderColor: Long, composer: Composer, defaults: Int) =
        composer.compose(0) {
            TextFieldDefaults.textFieldColors(
                textColor = Color(textColor.toULong()), backgroundColor = Color(backgroundColor.toULong()), cursorColor = Color(cursorColor.toULong()),
                focusedIndicatorColor = Color(focusedIndicatorColor.toULong()), unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
                placeholderColor = Color(textColor.toULong()).copy(alpha = 0.6f),
            )
        }
}

/** The texts and icons of the branches' dialogs and bars. */
object MemberDialogParts {
    @JvmField val NAME_LABEL = body { Text(stringResource(R.string.member_name)) }
    @JvmField val CANCEL_TEXT = rowBody { Text(stringResource(R.string.member_cancel)) }
    @JvmField val ADD_TEXT = rowBody { Text(stringResource(R.string.member_add_confirm)) }
}

object Composables {
    @JvmField val TITLE_CONTENT = body(ComposeContentLambdaKit.content(22))
    @JvmField val TRAILING_ICON = body { Icon(Icons.Filled.Close, null) }
}

object ScrollModifiers {
    @JvmField val TITLE_CONTENT = body { Text(stringResource(R.string.action_stats)) }
}

/** The search field's placeholder (8). */
class PlaceholderContent(kind: Int, state: TopBarState, searching: ValueState) :
    Function2<Composer, Int, Unit> by body({ Text(stringResource(R.string.search_bills)) })

/** A plain text (4). */
class TextContent(text: String, kind: Int, marker: Byte) : Function2<Composer, Int, Unit> by body({ Text(text) })

/** The back arrow of a top bar (8, 23). */
class IconContent(onBack: Action0, kind: Int, marker: Byte) : Function2<Composer, Int, Unit> by body({
    IconButton({ onBack() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.action_back)) }
})

/** A top bar's actions: save the edited project (3), share the statistics text of the state (5). */
class ActionsContent(kind: Int, first: Any, second: Any) : Function3<RowScope, Composer, Int, Unit> by rowBody({
    if (kind == 3) {
        IconButton({ (second as Action0)() }) { Icon(Icons.Filled.Check, stringResource(R.string.action_save)) }
    } else {
        IconButton(DispatchingTask(7, first as Context, second)::invoke) { Icon(Icons.Filled.Share, stringResource(R.string.action_share)) }
    }
})

/** The search field's text change (12): the search query. */
class ValueCallback(kind: Int, private val state: TopBarState) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.searchQuery.value = value as String
    }
}

/** Runs the click (8). */
class ClickHandler(kind: Int, private val onClick: Action0) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/** The add-member dialog's confirm (0): hands the typed name on; a blank name adds no one. */
class ConfirmAction(kind: Int, private val onConfirm: Action1, private val name: MutableValueState) : () -> Unit {
    override fun invoke() {
        if ((name.value as String).isNotBlank()) onConfirm(name.value)
    }
}

/** A tab's click: the tab shows, and the statistics screen opens on it the next time. */
class SelectAction(private val index: Int, private val preferences: SharedPreferences, private val holder: ViewModelHolder) : () -> Unit {
    override fun invoke() {
        holder.intValue = index
        preferences.edit().putInt(KEY_STATS_TAB, index).apply()
    }
}

/** A dialog's confirm (19): hands on the chosen value, then closes the dialog. */
class ClickAction(private val onClick: Action1, private val holder: ViewModelHolder, private val shown: MutableValueState, kind: Int) : () -> Unit {
    override fun invoke() {
        onClick(holder.intValue)
        shown.value = false
    }
}

/** Stores a chosen value in the holder (1). */
class HolderSetter(kind: Int, private val holder: ViewModelHolder) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        holder.intValue = value as Int
    }
}

/** The settings screen's actions: back (0), the account (1, its result is the settings' result), about (2). */
class ActivityAction(private val activity: PreferencesActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.resultLauncher.launch(Intent(activity, AccountActivity::class.java))
            2 -> activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}


/** The confirm button's text of a dialog. */
object DialogTexts {
    @JvmField val OK = rowBody { Text(stringResource(android.R.string.ok)) }
}

fun KeyboardSettings(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = keyboardOptions(keyboardType, imeAction, defaults)

fun WeightModifier(weight: Float, fill: Boolean): Modifier = RowWeights.weight(RowWeights.INSTANCE, Modifier, weight)

object Clickables {
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Action0, defaults: Int): Modifier =
        unnamed.clickable(modifier, enabled, label, { onClick() }, defaults)
}

/** A dialog of the app's dialog model: its title and message, with confirm and dismiss buttons. */
fun alertContent(spec: DialogSpec, onConfirm: Action0, onDismiss: Action0, composer: Composer, changed: Int) = composer.compose(0) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = spec.title?.let { { Text(it) } },
        text = spec.message?.let { { Text(it) } },
        confirmButton = { TextButton({ onConfirm() }) { Text(spec.positiveText ?: stringResource(android.R.string.ok)) } },
        dismissButton = spec.negativeText?.let { { TextButton({ onDismiss() }) { Text(it) } } },
    )
}

/** A table of entries: each entry of the list with its value in the map. */
fun entryTable(entries: List<*>, values: Map<*, *>, modifier: Modifier, composer: Composer, changed: Int) = composer.compose(0) {
    Column(modifier) {
        for (entry in entries) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(entry.toString(), Modifier.weight(1f))
                Text(values[entry]?.toString().orEmpty())
            }
        }
    }
}
