/*
 * Renders an optional DialogState as a Material AlertDialog whose title, message and dismiss
 * button appear only when the state has their text; the title row puts the state's icon, if any,
 * before the title.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Shows the dialog that the state describes; a null state shows nothing. */
@Composable
fun DialogState?.DialogContent(onDismiss: () -> Unit) {
    val state = this ?: return
    // A dismiss request goes through DialogDismiss, which runs the state's onCancel before
    // onDismiss.
    AlertDialog(
        onDismissRequest = { DialogDismiss.of(state, onDismiss).invoke() },
        title = state.title?.let {
            {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    state.icon?.let { icon -> Icon(icon.vector, null, tint = icon.tint) }
                    Text(it)
                }
            }
        },
        text = state.message?.let { { Text(it) } },
        confirmButton = {
            if (state.positiveText != null) {
                // onDismiss runs before onConfirm, and a null positiveText leaves the confirm slot
                // empty.
                TextButton(onClick = { onDismiss(); state.onConfirm?.invoke() }) { Text(state.positiveText) }
            }
        },
        dismissButton = state.negativeText?.let {
            { TextButton(onClick = { onDismiss(); state.onCancel?.invoke() }) { Text(it) } }
        }
    )
}
