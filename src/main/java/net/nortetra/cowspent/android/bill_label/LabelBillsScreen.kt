/*
 * Lays out the project's uncategorised bills as a scrolling column with one row per bill, keyed by
 * the bill's id. Each row has a category dropdown fed by the view model. A row reads its current
 * choice from chosenCategories and resolves it through categoryMap, and picking an entry calls
 * choose and closes the menu. The save action runs saveCategories on the IO dispatcher and closes
 * the screen only after that returns.
 */
package net.nortetra.cowspent.android.bill_label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.Callback
import unnamed.ComposeSwitchLambdaKit
import unnamed.DropdownField
import unnamed.LabelBillsViewModel

/**
 * The bills of the project that have no category, each with its payer, amount and date and the
 * choice of its category (the suggested one already chosen). Save writes the chosen categories and
 * closes the screen; back closes it without saving. Both close through [Callback] branch 28.
 */
@Composable
fun LabelBillsScreen(activity: LabelBillsActivity, members: List<DBMember>, db: CowspentDatabase) {
    val viewModel = activity.viewModel
    val scope = rememberCoroutineScope()
    // Rebuilt only when members changes; a payer missing from it shows as an empty name.
    val payerNames = remember(members) { members.associate { it.id to it.name } }
    MaterialTheme {
        Scaffold(Modifier.safeDrawingPadding(), topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.action_label_bills)) },
                navigationIcon = {
                    IconButton(onClick = { Callback(28, activity).produce() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                    }
                },
                actions = {
                    IconButton(onClick = {
                        scope.launch {
                            // Runs inside the launched coroutine, so the close below happens only
                            // after saveCategories returns, while the write itself stays off the
                            // main thread.
                            withContext(Dispatchers.IO) { viewModel.saveCategories(db) }
                            Callback(28, activity).produce()
                        }
                    }) {
                        Icon(Icons.Filled.Check, stringResource(R.string.action_save))
                    }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                for (bill in viewModel.billsForUi.value) {
                    // key(bill.id) ties each row's remembered menu state to its bill, so when
                    // bills drop out or move, an open menu does not jump to another row.
                    key(bill.id) { BillToLabel(viewModel, bill, payerNames[bill.payerId] ?: "") }
                }
            }
        }
    }
}

/** The Skip entry's text (ComposeSwitchLambda 17). */
private val skipContent = ComposeSwitchLambdaKit.rowContent(-1839203217, 17)

/** One bill: what it was, who paid how much and when, and its category. */
@Composable
private fun BillToLabel(viewModel: LabelBillsViewModel, bill: DBBill, payerName: String) {
    // Kept per row and not saved, so the menu starts closed each time the row enters the
    // composition.
    val expanded = remember { mutableStateOf(false) }
    // Chosen id to category: no choice, a skipped bill, or an id missing from categoryMap all give
    // null, which shows as an empty name and icon.
    val category = viewModel.chosenCategories[bill.id]?.let { viewModel.categoryMap[it] }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(bill.what, style = MaterialTheme.typography.subtitle1)
        // The amount uses the default locale's number format, for example 1234.5 as 1,234.5 in an
        // English locale; the date is shown as the bill holds it.
        Text(
            payerName + " · " + NumberFormat.getNumberInstance().format(bill.amount) + " · " + bill.date,
            style = MaterialTheme.typography.caption,
        )
        DropdownField(
            category?.name ?: "", stringResource(R.string.label_category), expanded.value, { expanded.value = it },
            { expanded.value = false }, true, { Text(category?.icon ?: "") },
        ) {
            // Skip leaves the bill without a category.
            DropdownMenuItem(onClick = { viewModel.choose(bill, null); expanded.value = false }, content = skipContent)
            // Each category gets one entry, and each entry records its id for this bill before
            // closing the menu.
            for (choice in viewModel.categories.value) {
                DropdownMenuItem(onClick = { viewModel.choose(bill, choice.id); expanded.value = false }) {
                    Text(choice.name ?: "")
                }
            }
        }
    }
}
