/*
 * Offers Java callers a view model's coroutine scope and a member's list row. The row shows the
 * name and formatted balance, and reports clicks through onClick, so the caller holds the
 * selection.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import net.nortetra.cowspent.model.DBMember

/** A view model's coroutine scope and a member's row, for decompiled Java code. */
object CoroutineExceptionHandlers {
    /**
     * This is the AndroidX scope tied to the ViewModel; its coroutines are cancelled when the view
     * model is cleared.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A member's name and balance; a click selects it, the selected one is tinted. */
    @JvmStatic
    @Composable
    fun memberRow(member: DBMember, balance: Double, selected: Boolean, onClick: () -> Unit) {
        // Background and clickable come before padding, so the 10% primary tint and the touch area
        // span the whole row.
        Row(
            Modifier.fillMaxWidth()
                .background(if (selected) MaterialTheme.colors.primary.copy(alpha = 0.1f) else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name takes the remaining width and pushes the balance to the end. FontWeight
            // null keeps the text style's weight when the row is not selected.
            Text(member.name, Modifier.weight(1f), fontWeight = if (selected) FontWeight.Bold else null)
            // The balance is formatted with the shared AmountFormat.numberFormat and drawn at its
            // natural width.
            Text(AmountFormat.numberFormat.format(balance))
        }
    }
}
