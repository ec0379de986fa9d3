/*
 * Composable parts of the bills list screen: the top bar, the add button, the projects drawer and
 * the list of bills with pull to refresh. All of them read BillsListViewModel's state, so changing
 * a value such as the selected project, the search flag or the list of bills redraws the matching
 * part. Clicks in the drawer and on the navigation icon go through handler objects built with the
 * coroutine scope and the scaffold state, together with the callback the screen passes in. The
 * list shows either a no-project text, a no-bills text, or the bills under their date headers.
 */
package net.nortetra.cowspent.android.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.BillsListScrollState
import unnamed.BillsListViewModel
import unnamed.DateHeader
import unnamed.ScreenContentBlock
import unnamed.ComposeContentLambdaKit
import java.text.NumberFormat

/**
 * The search field, the drawer button and the actions; search state lives in searchActive and the
 * view model's query.
 */
@Composable
fun BillsListTopBar(
    state: BillsListViewModel,
    focusRequester: FocusRequester,
    searchActive: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    onAccountSyncClicked: () -> Unit,
    extraFeaturesState: MutableState<Boolean>
) {
    // ScreenContentBlock gets the focus requester and searchActive along with the state, so the
    // title can switch to the search field.
    TopAppBar(
        // The search field while searching, else the title (ScreenContentBlock 0).
        title = { rememberComposableLambda(-1, true, ScreenContentBlock(state, focusRequester, searchActive, 0)).invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = { BillsListLaunchHandler(coroutineScope, scaffoldState).invoke() }, content = ComposeContentLambdaKit.content(0))
        },
        actions = {
            // With the extra features on, the bills that have no category can be labelled at once.
            if (extraFeaturesState.value && state.hasUncategorizedBills.value) {
                // The screen must be hosted by BillsListViewActivity, or this cast throws.
                val activity = LocalContext.current as BillsListViewActivity
                IconButton(onClick = { activity.openLabelBills() }, content = ComposeContentLambdaKit.content(1))
            }
            IconButton(onClick = {
                // Closing the search empties it, so the whole list shows again.
                if (searchActive.value) state.searchQuery.value = ""
                searchActive.value = !searchActive.value
            }) {
                // While searching, the action turns into a close button; otherwise it shows the
                // kit's icon number 2.
                if (searchActive.value) {
                    Icon(Icons.Filled.Close, stringResource(R.string.search_close))
                } else {
                    ComposeContentLambdaKit.content(2)()
                }
            }
        }
    )
}

/**
 * The button for adding a bill.
 */
@Composable
fun AddBillButton(state: BillsListViewModel, onAddBillClicked: () -> Unit) {
    // A selected project id of 0 hides the button.
    if (state.selectedProjectId.value != 0L) {
        FloatingActionButton(onClick = onAddBillClicked, content = ComposeContentLambdaKit.content(3))
    }
}

/**
 * The drawer: the app name, the time of the last sync, the projects, then rows for adding a
 * project and for the settings.
 */
@Composable
fun ProjectsDrawer(
    state: BillsListViewModel,
    showArchived: Boolean,
    onProjectSelected: (Long) -> Unit,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    onProjectSettingsClicked: (Long) -> Unit,
    scrollState: BillsListScrollState,
    onProjectAdd: () -> Unit,
    onSettingsClicked: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.app_name),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(16.dp)
        )
        // An empty lastSync string hides the line altogether.
        if (state.lastSync.value.isNotEmpty()) {
            Text(state.lastSync.value, modifier = Modifier.padding(horizontal = 16.dp))
        }
        Divider()
        // The weight gives the project list all the height the header and the bottom rows leave,
        // so the two rows stay at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Archived projects show only when showArchived is set; keying on the id keeps each
            // row tied to its project when the list changes.
            items(state.projects().filter { showArchived || !it.isArchived }, key = { it.id }) { project ->
                val selected = project.id == state.selectedProjectId.value
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { BillsListSelectHandler(state, onProjectSelected, coroutineScope, scaffoldState, 0).invoke(project.id) }
                        .padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The selected project is drawn in bold; a project without a name shows its
                    // remote id.
                    Text(
                        project.name.ifEmpty { project.remoteId },
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.weight(1f)
                    )
                    // The menu button uses the same handler kind with tag 1, wrapping the settings
                    // callback with the project's id captured.
                    IconButton(onClick = {
                        BillsListSelectHandler(state, { onProjectSettingsClicked(project.id) }, coroutineScope, scaffoldState, 1).invoke(project.id)
                    }) {
                        Icon(Icons.Filled.MoreVert, stringResource(R.string.project_menu))
                    }
                }
            }
        }
        Divider()
        // Both bottom rows go through refresh handlers, tag 0 for adding a project and tag 1 for
        // the settings.
        DrawerRow(stringResource(R.string.action_add_project), ComposeContentLambdaKit.content(4)) {
            BillsListRefreshHandler(onProjectAdd, coroutineScope, scaffoldState, 0).invoke()
        }
        DrawerRow(stringResource(R.string.action_settings), ComposeContentLambdaKit.content(5)) {
            BillsListRefreshHandler(onSettingsClicked, coroutineScope, scaffoldState, 1).invoke()
        }
    }
}

/**
 * A drawer row: an icon and a text, 16 dp apart, with the whole row clickable.
 */
@Composable
private fun DrawerRow(text: String, icon: @Composable () -> Unit, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        icon()
        Text(text)
    }
}

/**
 * The body below the top bar, with pull to refresh over whichever state is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BillsListContent(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    state: BillsListViewModel,
    onEmptyStateAction: () -> Unit,
    onProjectAdd: () -> Unit,
    onBillClicked: (DBBill) -> Unit
) {
    // pullRefresh sits on the box, so the gesture works in all three branches below.
    Box(Modifier.padding(padding).fillMaxSize().pullRefresh(pullRefreshState)) {
        // No project is checked first: when both flags hold, the no-project text wins.
        when {
            // With no project the action is to add one, through onProjectAdd.
            state.noProject.value -> EmptyState(stringResource(R.string.no_project), stringResource(R.string.action_add_project), onProjectAdd)
            state.noBills.value -> EmptyState(stringResource(R.string.no_bills), null, onEmptyStateAction)
            else -> {
                // The number format follows the device's locale, e.g. 1234.5 shows as "1,234.5" in
                // English.
                val amountFormat = NumberFormat.getNumberInstance()
                LazyColumn(Modifier.fillMaxSize()) {
                    // The rows mix DateHeader and DBBill; a row of any other type draws nothing.
                    items(state.bills.value) { row ->
                        if (row is DateHeader) {
                            Text(
                                row.label,
                                style = MaterialTheme.typography.subtitle2,
                                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp)
                            )
                        } else if (row is DBBill) {
                            // A tap hands the whole bill to onBillClicked.
                            Row(
                                Modifier.fillMaxWidth().clickable { onBillClicked(row) }.padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The weight gives the text column the spare width, keeping the
                                // amount at the right edge.
                                Column(Modifier.weight(1f)) {
                                    Text(row.what)
                                    // Under the bill's text, the payer and owers in caption style.
                                    Text(row.payerOwersText, style = MaterialTheme.typography.caption)
                                }
                                Text(amountFormat.format(row.amount))
                            }
                        }
                    }
                }
            }
        }
        // Drawn last so it lies on top of the list; it spins while isRefreshing is true.
        PullRefreshIndicator(state.isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** In a list, so that it takes the pull to refresh too. */
@Composable
private fun EmptyState(text: String, action: String?, onAction: () -> Unit) {
    // The empty state sits in a lazy list so the pull gesture has scrollable content to act on.
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // fillParentMaxSize makes the single item as large as the list, so the text is centred
            // on the screen.
            Column(
                Modifier.fillParentMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text)
                // Without an action label no button is drawn.
                if (action != null) {
                    TextButton(onClick = onAction) { Text(action) }
                }
            }
        }
    }
}
