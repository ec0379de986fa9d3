/*
 * Shows a project's categories and payment modes and edits them in a dialog. Two selection
 * callbacks share one selected label and one visibility flag, so a click on a row or on an add
 * button fills the selection and the single editor at the bottom of the screen opens on it. The
 * editor keeps its own name, icon and colour state, and on save picks one of four view model
 * references (add or update, category or payment mode) by the label's type and id. The bin of a
 * row hands only the id to a delete reference.
 */
package net.nortetra.cowspent.android.label

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode
import unnamed.ComposeAction
import unnamed.LabelSelectionCallback

/** The colour a new label starts with. */
private const val NEW_LABEL_COLOR = "#9E9E9E"

/**
 * The label screen: the project's categories and payment modes, each with an add button; a click
 * on a label opens the editor, the bin deletes it. A label with id 0 in the editor is a new one.
 */
@Composable
fun LabelManagementScreen(activity: LabelManagementActivity) {
    // The activity's view model is unwrapped from its holder and cast; the screen needs a
    // LabelManagementViewModel there.
    val viewModel = activity.viewModel.value as LabelManagementViewModel
    // One selection and one visibility flag serve both label kinds, which is why a single editor
    // is enough.
    val selection = remember { mutableStateOf<Any?>(null) }
    val visible = remember { mutableStateOf(false) }
    // Remembered so the callbacks are built once and not on every recomposition; the two differ
    // only in their last argument.
    val onCategory = remember { LabelSelectionCallback(selection as MutableState<*>, visible, 0) }
    val onPaymentMode = remember { LabelSelectionCallback(selection as MutableState<*>, visible, 1) }
    MaterialTheme {
        Scaffold(Modifier.safeDrawingPadding(), topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.action_labels)) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                    }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                LabelSection(stringResource(R.string.label_categories), stringResource(R.string.action_add_category)) {
                    // A blank category with the grey starting colour; the editor tells a new label
                    // by its zero id and adds it instead of updating.
                    onCategory(DBCategory(0, 0, viewModel.projectId.get(), "", "", NEW_LABEL_COLOR, 1))
                }
                // The bin passes the label's id, a Long, so the delete reference is cast to accept
                // Any.
                @Suppress("UNCHECKED_CAST")
                LabelList(viewModel.labels.value as List<*>, onCategory, DeleteCategoryReference(viewModel) as (Any) -> Unit)
                LabelSection(stringResource(R.string.label_payment_modes), stringResource(R.string.action_add_payment_mode)) {
                    // A blank payment mode in the same shape, opened in the same editor.
                    onPaymentMode(DBPaymentMode(0, 0, viewModel.projectId.get(), "", "", NEW_LABEL_COLOR, 1))
                }
                // The payment mode list is drawn from selectedLabels, while the categories above
                // come from labels.
                @Suppress("UNCHECKED_CAST")
                LabelList(viewModel.selectedLabels.value as List<*>, onPaymentMode, DeletePaymentModeReference(viewModel) as (Any) -> Unit)
            }
        }
        // Closing the editor only clears visible; the selection stays until the next click
        // replaces it.
        val label = selection.value
        if (visible.value && label != null) {
            LabelEditor(viewModel, label) { LabelComponents.setShown(visible, false) }
        }
    }
}

/**
 * A section header: the title in capitals with the add button at the end of the row.
 */
@Composable
private fun LabelSection(title: String, addText: String, onAdd: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight makes the title take all spare width, pushing the add button to the right
        // edge.
        Text(title.uppercase(), Modifier.weight(1f), style = MaterialTheme.typography.subtitle2)
        IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, addText) }
    }
}

/**
 * A list of labels (categories or payment modes): icon, name and colour; a click hands the label to
 * [onSelect], the bin its id to [onRemove].
 */
@Composable
fun LabelList(list: List<*>, onSelect: (Any) -> Unit, onRemove: (Any) -> Unit) {
    // Null items are skipped, so they leave no empty row.
    for (item in list) {
        val label = item ?: continue
        val id: Long
        val name: String
        val icon: String
        val color: String?
        if (label is DBCategory) {
            id = label.id; name = label.name ?: ""; icon = label.icon ?: ""; color = label.color
        } else {
            // Every non-null item that is not a DBCategory must be a DBPaymentMode, or this cast
            // throws.
            label as DBPaymentMode
            id = label.id; name = label.name ?: ""; icon = label.icon ?: ""; color = label.color
        }
        Row(
            Modifier.fillMaxWidth().clickable { onSelect(label) }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 16 dp dot in the label's colour, grey when the stored colour cannot be parsed.
            Box(Modifier.size(16.dp).background(labelColor(color), CircleShape))
            Spacer(Modifier.width(12.dp))
            Text(icon, Modifier.width(32.dp))
            Text(name, Modifier.weight(1f))
            // Only the id goes to onRemove, while a click on the row hands over the whole label.
            IconButton(onClick = { onRemove(id) }) {
                // The description takes the label's name as a format argument, so each bin is
                // announced with its own label.
                Icon(Icons.Filled.Delete, stringResource(R.string.action_delete_label, name))
            }
        }
    }
}

/**
 * Turns a stored colour string into a Compose Color, with grey as the fallback.
 */
private fun labelColor(hex: String?): Color =
    try {
        // parseColor accepts forms such as "#RRGGBB"; "#9E9E9E" gives an opaque grey.
        Color(AndroidColor.parseColor(hex))
    } catch (e: Exception) {
        // A malformed string such as "#12" makes parseColor throw, and the catch turns that into
        // grey instead of a crash.
        Color.Gray
    }

/**
 * The editor of one label, a dialog with ComposeAction's label dialog (tag 1): name, icon (an emoji)
 * and colour ("#RRGGBB", from the colour picker). Saving adds a new label (id 0) or updates the
 * label; it needs a name.
 */
@Composable
private fun LabelEditor(viewModel: LabelManagementViewModel, label: Any, onDismiss: () -> Unit) {
    // Exactly one of these casts succeeds for a category or a payment mode; the other gives null.
    val category = label as? DBCategory
    val mode = label as? DBPaymentMode
    // A zero id marks a new label, matching the blank labels that the add buttons build.
    val isNew = (category?.id ?: mode!!.id) == 0L
    // Keyed on the label, so opening another label starts the fields again from that label's
    // values.
    val name = remember(label) { mutableStateOf(category?.name ?: mode?.name ?: "") }
    val icon = remember(label) { mutableStateOf(category?.icon ?: mode?.icon ?: "") }
    // A label without a colour starts at the same grey as a new one.
    val color = remember(label) { mutableStateOf(category?.color ?: mode?.color ?: NEW_LABEL_COLOR) }
    // The title is chosen in the same four cases, in the same order, as the save below.
    val title = stringResource(
        when {
            category != null && isNew -> R.string.title_new_category
            category != null -> R.string.title_edit_category
            isNew -> R.string.title_new_payment_mode
            else -> R.string.title_edit_payment_mode
        }
    )
    // The first value is trimmed and used as the name; the third goes in the references' colour
    // place and the second in their icon place.
    val onSave = ComposeAction.ResultCallback { first, second, colorText ->
        val n = first.trim()
        when {
            category != null && isNew -> AddCategoryReference(viewModel)(n, colorText, second)
            category != null -> UpdateCategoryReference(viewModel)(category, n, colorText, second)
            isNew -> AddPaymentModeReference(viewModel)(n, colorText, second)
            else -> UpdatePaymentModeReference(viewModel)(mode!!, n, colorText, second)
        }
        // The dialog closes right after the save action is called.
        onDismiss()
    }
    // A tap outside or the back key also runs onDismiss, which hides the editor without saving.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.medium) {
            // Invoked directly with the current composer and no changed flags, inside the dialog's
            // surface.
            ComposeAction(
                title, ComposeAction.StateValue(name), ComposeAction.StateValue(icon), ComposeAction.StateValue(color),
                ComposeAction.Callback0 { onDismiss() }, onSave
            ).invoke(currentComposer, 0)
        }
    }
}
