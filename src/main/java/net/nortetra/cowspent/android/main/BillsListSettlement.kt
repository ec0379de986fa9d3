/*
 * Shows a project's settlement transfers in a dialog once settleState.projectId is set. A
 * coroutine keyed on that id loads the project, a map from member id to name and the transfers on
 * the IO dispatcher. The dialog composes only after settleSuggestions becomes non-null. Close
 * clears both state fields, while adding the transfers as bills clears only projectId, which on
 * its own makes the next composition return before the dialog.
 */
package net.nortetra.cowspent.android.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.ComposeAction
import unnamed.ComposeAction.Callback0
import unnamed.SettleState
import unnamed.SwitchLambda
import unnamed.UiActionFunction

/**
 * The settlement of the project in [SettleState.projectId] (the project menu's Settle): the
 * transfers that settle its members' balances, one sentence each, which the user shares as text or
 * adds as bills. It shows once they are loaded, while [SettleState.settleSuggestions] holds them.
 */
@Composable
fun SettlementView(settleState: SettleState, db: CowspentDatabase, activity: BillsListViewActivity) {
    val projectId = settleState.projectId.value ?: return
    // Keyed on projectId, so opening another project starts from null rather than from the
    // previous project's values.
    val project = remember(projectId) { mutableStateOf<DBProject?>(null) }
    val memberNames = remember(projectId) { mutableStateOf<Map<Any?, Any?>>(emptyMap()) }
    LaunchedEffect(projectId) {
        withContext(Dispatchers.IO) {
            project.value = db.getProject(projectId)
            // Passing null takes deactivated members too, so a transfer involving one of them
            // still gets a name.
            memberNames.value = db.getMembers(projectId, null).associate { it.id to it.name }
            // Written last, after the names and the project, because this value is what lets the
            // dialog compose.
            settleState.settleSuggestions.value = SettleState.load(db, projectId)
        }
    }
    // Null until the load finishes, so nothing shows in the meantime.
    val transfers = settleState.settleSuggestions.value ?: return
    val close = {
        settleState.settleSuggestions.value = null
        settleState.projectId.value = null
    }
    Dialog(onDismissRequest = close) {
        Surface(shape = MaterialTheme.shapes.medium, modifier = Modifier.padding(24.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.title_settle), style = MaterialTheme.typography.h6)
                // An empty list shows this message, and canAct below is then false as well.
                if (transfers.isEmpty()) {
                    Text(stringResource(R.string.settle_nothing))
                }
                for (transfer in transfers) {
                    // Rounds to cents with Math.rint: 12.3456 becomes 1234.56, then 1235, then
                    // 12.35. Exact ties go to the even cent.
                    val amount = Math.rint(transfer.amount * 100.0) / 100.0
                    // An id missing from the map gives null, which the sentence shows as an empty
                    // name.
                    val from = memberNames.value[transfer.fromMemberId]
                    val to = memberNames.value[transfer.toMemberId]
                    Text(stringResource(R.string.msg_settle_sentence, from ?: "", to ?: "", amount))
                }
                // The buttons: ComposeAction's row (tag 0); Share and Add as bills only while there is something to settle.
                val sharedProject = project.value
                // Also waits for the project, which the share action receives.
                val canAct = transfers.isNotEmpty() && sharedProject != null
                ComposeAction(
                    stringResource(R.string.simple_close), Callback0 { close() },
                    if (canAct) stringResource(R.string.action_share) else null,
                    Callback0 { SwitchLambda(7, activity, sharedProject).invoke(transfers, memberNames.value) },
                    if (canAct) stringResource(R.string.settle_add_bills) else null,
                    Callback0 {
                        UiActionFunction(db, projectId, activity, activity, settleState, 2).invoke(transfers)
                        // Clearing projectId makes the view return at its first line, so the
                        // dialog leaves; settleSuggestions keeps its value.
                        settleState.projectId.value = null
                    },
                ).invoke(currentComposer, 0)
            }
        }
    }
}
