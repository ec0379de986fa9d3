/*
 * Builds the bills list screen from one shared screen state, turning its fields into dialogs,
 * one-shot callbacks and side effects before laying out the scaffold. Nullable ids in the state
 * pick which project menu, removal, share, sync or statistics action is active. Dismissing a
 * dialog writes null back, so the dialog drops out on the next recomposition. Pending open, edit
 * and settle requests are read and cleared during composition, so each fires once for each value
 * set. The top bar, drawer, add button and list content all get the same state, plus the scaffold
 * state and coroutine scope they need to drive the drawer and search focus.
 */
package net.nortetra.cowspent.android.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.BillsListScreenState
import unnamed.BillsListScrollState
import unnamed.DialogContent
import unnamed.SizeUtils

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BillsListScreen(
    state: BillsListScreenState,
    db: CowspentDatabase,
    scrollState: BillsListScrollState,
    onAddBillClicked: () -> Unit,
    onBillClicked: (DBBill) -> Unit,
    onProjectSelected: (Long) -> Unit,
    onProjectSettingsClicked: (Long) -> Unit,
    onProjectMenuAction: (Long, Int) -> Unit,
    onEmptyStateAction: () -> Unit,
    onProjectAdd: () -> Unit,
    onSettingsClicked: () -> Unit,
    onAccountSyncClicked: () -> Unit,
    onRefresh: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // coroutine scope
    val coroutineScope = rememberCoroutineScope()
    // search bar state
    val searchActive = remember {
        mutableStateOf(false)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    // The effect restarts whenever searchActive changes, and it asks for focus only when the value
    // turns true. Running it as an effect means the field tied to focusRequester is already
    // composed when focus is requested.
    LaunchedEffect(searchActive.value) {
        if (searchActive.value) {
            focusRequester.requestFocus()
        }
    }

    // back to the top of the list when the search query changes
    val searchQuery = state.searchQuery.value
    LaunchedEffect(searchQuery) {
        scrollState.scrollToTop()
    }

    // pull to refresh state
    val refreshing = state.isRefreshing.value
    // The pull indicator shows while state.isRefreshing is true, and onRefresh is invoked when the
    // user pulls the list down.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)

    val context = LocalContext.current
    val preferences = remember { SizeUtils.defaultPreferences(context) }

    // showArchived is re-read on every recomposition without remember, so a changed preference
    // shows up on the next recomposition. Extra features are instead kept as remembered mutable
    // state, keyed on the preference key, so the top bar and project menu share one value.
    val showArchived = preferences.getBoolean(stringResource(R.string.pref_key_show_archived), false)

    val extraFeaturesKey = stringResource(R.string.pref_key_extra_features)
    val extraFeaturesState = remember(extraFeaturesKey) {
        mutableStateOf(preferences.getBoolean(extraFeaturesKey, false))
    }

    // Handle Dialogs
    val dialogState = state.dialog.value
    // DialogContent is called on every pass with the current dialog value, and dismissing it sets
    // that value to null.
    dialogState.DialogContent(onDismiss = { state.dialog.value = null })

    val projectMenuId = state.projectMenuId.value
    if (projectMenuId != null) {
        // The lookup reruns when the id or the projects list changes. menuProject is null when no
        // project has that id, and the menu dialog is shown anyway.
        val menuProject = remember(projectMenuId, state.projects()) {
            state.projects().find { it.id == projectMenuId }
        }
        Dialog(onDismissRequest = { state.projectMenuId.value = null }) {
            ProjectActions(onProjectMenuAction, projectMenuId, state, menuProject, extraFeaturesState)
        }
    }

    val projectToRemoveId = state.projectToRemoveId.value
    if (projectToRemoveId != null) {
        val projectToRemove = remember(projectToRemoveId, state.projects()) {
            state.projects().find { it.id == projectToRemoveId }
        }
        // A removal id with no matching project shows no dialog, while projectToRemoveId stays
        // set.
        if (projectToRemove != null) {
            Dialog(
                onDismissRequest = { state.projectToRemoveId.value = null },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                ProjectRemoval(projectToRemove, db, projectToRemoveId, scrollState, context, state)
            }
        }
    }

    val projectToSyncId = state.projectToSyncId.value
    if (projectToSyncId != null) {
        // Keying on the id means an unchanged id launches the sync only once. If the id becomes
        // null, the effect leaves composition and is cancelled.
        LaunchedEffect(projectToSyncId) {
            syncProject(context, projectToSyncId, state)
        }
    }

    val statisticsProjectId = state.statisticsProjectId.value
    if (statisticsProjectId != null) {
        LaunchedEffect(statisticsProjectId) {
            openProjectStatistics(context, statisticsProjectId, state)
        }
    }

    // one-shot requests are consumed as soon as they reach the screen
    val pendingOpenProjectId = state.pendingOpenProjectId.value
    if (pendingOpenProjectId != null) {
        // The field is cleared before the callback so the next recomposition does not fire it
        // again. For example, a pending id of 5 calls onProjectSelected(5) exactly once.
        state.pendingOpenProjectId.value = null
        onProjectSelected(pendingOpenProjectId)
    }
    val pendingEditProjectId = state.pendingEditProjectId.value
    if (pendingEditProjectId != null) {
        state.pendingEditProjectId.value = null
        onProjectSettingsClicked(pendingEditProjectId)
    }
    // The settlement view keeps its own projectId, so the request is copied there and then
    // cleared.
    if (state.pendingSettleProjectId.value != null) {
        // the settlement view below shows the requested project's transfers
        state.settleState.projectId.value = state.pendingSettleProjectId.value
        state.pendingSettleProjectId.value = null
    }

    val shareProjectId = state.projectToShareId.value
    if (shareProjectId != null) {
        // A share id with no matching project shows nothing.
        val projectToShare = remember(shareProjectId, state.projects()) {
            state.projects().find { it.id == shareProjectId }
        }
        if (projectToShare != null) {
            val subtitle = projectToShare.name
            val title = stringResource(R.string.share_intent_title, subtitle)
            val chooserTitle = stringResource(R.string.share_chooser_title, subtitle)

            Dialog(
                onDismissRequest = { state.projectToShareId.value = null },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                ShareDialog(projectToShare, title, chooserTitle, context, state)
            }
        }
    }

    // The cast requires the screen to be hosted directly by BillsListViewActivity, or it throws
    // ClassCastException.
    SettlementView(state.settleState, db, context as BillsListViewActivity)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            BillsListTopBar(
                state,
                focusRequester,
                searchActive,
                coroutineScope,
                scaffoldState,
                onAccountSyncClicked,
                extraFeaturesState
            )
        },
        floatingActionButton = {
            AddBillButton(state, onAddBillClicked)
        },
        drawerContent = {
            ProjectsDrawer(
                state,
                showArchived,
                onProjectSelected,
                coroutineScope,
                scaffoldState,
                onProjectSettingsClicked,
                scrollState,
                onProjectAdd,
                onSettingsClicked
            )
        },
        drawerShape = RectangleShape
    ) { padding ->
        BillsListContent(padding, pullRefreshState, state, onEmptyStateAction, onProjectAdd, onBillClicked)
    }
}
