/*
 * Two form pieces of the currencies screen whose text fields read and write
 * ManageCurrenciesViewModel's state directly, so the activity's edit and cancel handlers fill or
 * clear them just by setting that state. The main currency field is bound to query; the rate form
 * is bound to name and code, and its buttons run only the save and cancel actions they are handed.
 * The only check made here is that the save button needs a non-blank name.
 */
package net.nortetra.cowspent.android.currencies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

// The forms of the currencies screen, inside the Surface and the Card of ManageCurrenciesContent.

/** The main currency's name, bound to the view model's query. */
@Composable
fun MainCurrencyField(viewModel: ManageCurrenciesViewModel) {
    // The field shows query.value, so the text changes only because onValueChange writes each
    // keystroke back into that state.
    OutlinedTextField(
        value = viewModel.query.value,
        onValueChange = { viewModel.query.value = it },
        label = { Text(stringResource(R.string.main_currency)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(12.dp)
    )
}

/** A rate's currency name and the value of one main currency in it; add or save, cancel an edit. */
@Composable
fun RateForm(viewModel: ManageCurrenciesViewModel, isEditing: Boolean, onSave: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Prefilled by the activity with the currency's name when a saved rate is opened for
        // editing.
        OutlinedTextField(
            value = viewModel.name.value,
            onValueChange = { viewModel.name.value = it },
            label = { Text(stringResource(R.string.currency_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // The decimal keyboard only changes which keys are offered; code still holds any text as a
        // String, and nothing here parses it.
        OutlinedTextField(
            value = viewModel.code.value,
            onValueChange = { viewModel.code.value = it },
            label = { Text(stringResource(R.string.currency_exchange_rate)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth()
        )
        // Alignment.End packs the buttons to the right, with 8 dp between them.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
            // Cancel appears only while a saved rate is being edited; adding a new rate has
            // nothing to cancel.
            if (isEditing) {
                OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.action_cancel_edit)) }
            }
            // isNotBlank treats "   " as empty, so whitespace alone keeps the button disabled; the
            // rate field is not checked at all.
            Button(onClick = onSave, enabled = viewModel.name.value.isNotBlank()) {
                // One button serves both cases: it reads "save" while editing and "add rate"
                // otherwise.
                Text(stringResource(if (isEditing) R.string.action_save else R.string.action_add_rate))
            }
        }
    }
}
