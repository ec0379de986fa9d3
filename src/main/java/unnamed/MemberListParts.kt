/*
 * Builds the member screen's list and its add and edit dialogs in Compose. memberList only
 * renders: row clicks, toggles and the add button all leave through its callbacks, so the caller
 * owns the members and their changes. The edit dialog keeps its three fields in remembered text
 * state, re-parses weight and colour on every recomposition and enables Save only when all of them
 * pass. Both dialogs share one card layout.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBMember

/** The member screen's list (MemberListAction kind 1 shows it). */
object ListContent {
    /** An ARGB value given as a long (0xAARRGGBB), packed as a Compose colour. */
    @JvmStatic
    fun colorFromLong(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /**
     * Alpha defaults to 255, so (255, 0, 0) packs as opaque red.
     */
    @JvmStatic
    fun colorFromRgb(red: Int, green: Int, blue: Int): Long = androidx.compose.ui.graphics.Color(red, green, blue).value.toLong()

    /**
     * Alpha sits in the top byte: 0xFF00FF00.toInt() is opaque green, while 0x0000FF00 is fully
     * transparent.
     */
    @JvmStatic
    fun colorFromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /**
     * A top bar with back, one row per member (avatar, name, weight when not 1, and a button that
     * deactivates or activates the member; a click on the row edits it), and a button to add one.
     */
    @JvmStatic
    @Composable
    fun memberList(
        members: List<DBMember>,
        onAdd: () -> Unit,
        onEdit: (DBMember) -> Unit,
        onToggle: (DBMember, Boolean) -> Unit,
        onBack: () -> Unit,
    ) {
        // Scaffold passes the space its bars take as padding; the list applies it so rows do not
        // sit under the top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.action_members)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.member_back))
                        }
                    },
                )
            },
            floatingActionButton = {
                FloatingActionButton(onClick = onAdd) {
                    Icon(Icons.Filled.Add, stringResource(R.string.member_add))
                }
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // Id keys keep each row's state with its member when the list reorders; LazyColumn
                // needs the keys to be unique and fails on a repeated id.
                items(members, key = { it.id }) { member ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { DBMemberAction({ m: Any? -> onEdit(m as DBMember) }, member, 0).invoke() }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .alpha(if (member.isActivated) 1f else 0.5f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MemberAvatar(member, 32f)
                        Spacer(Modifier.width(12.dp))
                        // Takes the width the avatar, spacer and button leave, which pushes the
                        // button to the row's end.
                        Column(Modifier.weight(1f)) {
                            Text(member.name)
                            // The comparison is exact: 1.0 shows no caption, while 2.5 shows its
                            // formatted value.
                            if (member.weight != 1.0) {
                                Text(
                                    stringResource(R.string.member_weight_value, AmountFormat.numberFormat.format(member.weight)),
                                    style = MaterialTheme.typography.caption,
                                )
                            }
                        }
                        // Kind 1: the lambda pairs this row's member with the Boolean it receives
                        // and passes both to onToggle.
                        val toggle = DBMemberAction({ activated: Any? -> onToggle(member, activated as Boolean) }, member, 1)
                        TextButton(onClick = { toggle.invoke() }) {
                            Text(stringResource(if (member.isActivated) R.string.member_deactivate else R.string.member_activate))
                        }
                    }
                }
            }
        }
    }
}

/** Bodies of the member screen's dialogs. */
object ListUtils {
    /** The add dialog: the first commit's body (ScreenContentBlock 2: a name field, Cancel and Add) on a card. */
    @JvmStatic
    @Composable
    fun addButton(onAdd: (String) -> Unit, onDismiss: () -> Unit) {
        // Typed Any? so ScreenContentBlock can read and write it; remember keeps it across
        // recompositions, and it is empty when the dialog first composes.
        val name = remember { mutableStateOf<Any?>("") }
        Surface(Modifier.fillMaxWidth().padding(24.dp), shape = MaterialTheme.shapes.medium) {
            // Wrapped with key -1 and tracking on, then invoked at once; onAdd receives the value
            // cast to String.
            rememberComposableLambda(-1, true, ScreenContentBlock(onDismiss, { value: Any? -> onAdd(value as String) }, name, 2))
                .invoke(currentComposer, 0)
        }
    }

    /**
     * The edit dialog of [member]: name, weight and colour (#RRGGBB, empty for none); Save hands
     * them on when the name is not blank, the weight a positive number and the colour valid.
     */
    @JvmStatic
    @Composable
    fun editMember(member: DBMember, onSave: (String, Double, Int?) -> Unit, onDismiss: () -> Unit) {
        // An unkeyed remember seeds each field from member only on first composition, so a
        // different member passed later keeps the old text.
        var name by remember { mutableStateOf(member.name) }
        var weight by remember { mutableStateOf(AmountFormat.numberFormat.format(member.weight)) }
        var color by remember {
            // Blank when any component is null; red 255, green 128 and blue 0 give #FF8000.
            mutableStateOf(
                if (member.red == null || member.green == null || member.blue == null) ""
                else String.format("#%02X%02X%02X", member.red, member.green, member.blue)
            )
        }
        // Every comma counts as a decimal point, so "1,5" gives 1.5; text that is not a number
        // gives null.
        val weightValue = weight.replace(',', '.').toDoubleOrNull()
        val colorValue = parseColor(color)
        // A blank name, a weight such as "0", "-2" or "abc", or a non-blank colour that parseColor
        // rejects keeps Save disabled.
        val valid = name.isNotBlank() && weightValue != null && weightValue > 0.0 && (color.isBlank() || colorValue != null)
        // The !! holds because DialogCard enables confirm only when valid is true; a blank colour
        // reaches onSave as null.
        DialogCard(R.string.member_edit, onDismiss, R.string.action_save, valid, { onSave(name, weightValue!!, colorValue) }) {
            OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.member_name)) }, singleLine = true)
            OutlinedTextField(
                weight, { weight = it }, label = { Text(stringResource(R.string.member_weight)) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            OutlinedTextField(color, { color = it }, label = { Text(stringResource(R.string.member_color)) }, singleLine = true)
        }
    }

    /** An ARGB colour from "#RRGGBB" (or "RRGGBB"), null when it is not one. */
    private fun parseColor(text: String): Int? {
        val hex = text.trim().removePrefix("#")
        // Exactly six digits are required: "#FFF" and eight-digit ARGB text give null.
        if (hex.length != 6) return null
        // "1A2B3C" parses to 0x1A2B3C, and or-ing in 0xFF000000 makes it opaque, giving 0xFF1A2B3C
        // as a negative Int; non-hex text gives null.
        return hex.toIntOrNull(16)?.let { it or 0xFF000000.toInt() }
    }

    /**
     * Titled card shared by the member dialogs: the caller's fields come first, then Cancel and
     * the confirm button at the end. title and confirm are string resource ids.
     */
    @Composable
    private fun DialogCard(
        title: Int,
        onDismiss: () -> Unit,
        confirm: Int,
        confirmEnabled: Boolean,
        onConfirm: () -> Unit,
        fields: @Composable () -> Unit,
    ) {
        Surface(Modifier.fillMaxWidth().padding(24.dp), shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.h6)
                fields()
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.member_cancel)) }
                    // While confirmEnabled is false the button ignores clicks, so onConfirm cannot
                    // run.
                    TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(stringResource(confirm)) }
                }
            }
        }
    }
}

/** Cache of the drop-down arrow icon that MemberManagementContent builds inline on first use. */
object ArrowIconCache {
    @JvmField
    var arrowDropDown: ImageVector? = null
}
