/*
 * Dialogs and a sync request for the bills list, each driven by one nullable project-id field of
 * BillsListViewModel. The screen shows a dialog while its field holds an id, and every way out of
 * a dialog sets that field back to null, which closes it. The removal dialog deletes the project
 * and reloads the drawer's projects off the main thread before it closes and scrolls the list back
 * to its top.
 */
package net.nortetra.cowspent.android.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.BillsListScrollState
import unnamed.BillsListViewModel
import unnamed.ProjectActionsSheet

/** The project menu: each entry closes it and hands its index to [onProjectMenuAction]. */
@Composable
fun ProjectActions(
    onProjectMenuAction: (Long, Int) -> Unit,
    projectId: Long,
    state: BillsListViewModel,
    project: DBProject?,
    extraFeaturesState: MutableState<Boolean>
) {
    // action(6), for example, gives a () -> Unit that clears projectMenuId and then calls
    // onProjectMenuAction(projectId, 6); the closures are built while composing and run only on a
    // click.
    val action = { index: Int -> { state.projectMenuId.value = null; onProjectMenuAction(projectId, index) } }
    Surface(shape = MaterialTheme.shapes.medium) {
        // Without a project the sheet gets access level -1, not archived, no sharing and the LOCAL
        // type; the last lambda only closes the menu and reports no index.
        rememberComposableLambda(-1395264185, true, ProjectActionsSheet(
            project?.accessLevel ?: -1, project?.isArchived ?: false, action(0), project?.canShare() ?: false,
            action(6), project?.type ?: ProjectType.LOCAL, action(1), action(9), action(2), extraFeaturesState.value,
            action(8), action(3), action(4), action(5), action(7), { state.projectMenuId.value = null }
        )).invoke(currentComposer, 0)
    }
}

/** Asks before deleting the project's data; on yes the drawer reloads and the list goes back to its top. */
@Composable
fun ProjectRemoval(
    project: DBProject,
    db: CowspentDatabase,
    projectId: Long,
    scrollState: BillsListScrollState,
    context: Context,
    state: BillsListViewModel
) {
    // Tied to the composition: if the dialog leaves the screen before the deletion ends, the
    // coroutine is cancelled.
    val scope = rememberCoroutineScope()
    Surface(shape = MaterialTheme.shapes.medium, modifier = Modifier.padding(24.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.title_confirm), style = MaterialTheme.typography.h6)
            // A project without a name is shown by its remote id.
            Text(project.name.ifEmpty { project.remoteId })
            Row {
                // "No" only closes the dialog; nothing is deleted.
                TextButton(onClick = { state.projectToRemoveId.value = null }) { Text(stringResource(R.string.simple_no)) }
                TextButton(onClick = {
                    scope.launch {
                        // The delete and the reload both run on the IO dispatcher, so getProjects
                        // already sees the project gone; only the resulting list is written to
                        // state.
                        state.drawerProjects.value = withContext(Dispatchers.IO) {
                            db.deleteProject(projectId)
                            db.getProjects()
                        }
                        // The dialog closes only after the new list is in place, then the list
                        // scrolls to its top.
                        state.projectToRemoveId.value = null
                        scrollState.scrollToTop()
                    }
                }) { Text(stringResource(R.string.simple_yes)) }
            }
        }
    }
}

/** Shows what is shared of the project, and hands it to another app. */
@Composable
fun ShareDialog(project: DBProject, title: String, chooserTitle: String, context: Context, state: BillsListViewModel) {
    // listOfNotNull drops a missing part, so a project with no server URL and remote id "trip"
    // shares just "trip"; with both it is the two joined by a space.
    val text = listOfNotNull(project.serverUrl, project.remoteId).joinToString(" ")
    Surface(shape = MaterialTheme.shapes.medium, modifier = Modifier.padding(24.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Text(text)
            Row {
                // Close clears projectToShareId, which is what hides the dialog.
                TextButton(onClick = { state.projectToShareId.value = null }) { Text(stringResource(R.string.simple_close)) }
                // The chooser lets the user pick the app that gets the text; the dialog closes
                // once the chooser has been started.
                TextButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(send, chooserTitle))
                    state.projectToShareId.value = null
                }) { Text(chooserTitle) }
            }
        }
    }
}

/** Asks the main screen to sync the project, through the broadcast it listens to. */
suspend fun syncProject(context: Context, projectId: Long, state: BillsListViewModel) {
    // setPackage keeps the broadcast inside this app, so only its own receivers get it.
    context.sendBroadcast(Intent("net.nortetra.cowspent.broadcast.sync_project").setPackage(context.packageName))
    // Nothing suspends here: the request is cleared as soon as the broadcast is sent, not when the
    // sync ends.
    state.projectToSyncId.value = null
}
