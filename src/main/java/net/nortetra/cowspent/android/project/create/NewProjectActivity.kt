package net.nortetra.cowspent.android.project.create

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.util.CospendClientUtil
import unnamed.ComposeAction
import unnamed.ComposeAction.Callback0
import unnamed.NewProjectModel

/**
 * Creates a local project, or keeps a project of a server that the user joins. The created project's
 * id goes back under [EXTRA_CREATED_PROJECT], a joined one's under [EXTRA_ADDED_PROJECT] once the
 * server accepted it. Leaving a form with changes asks first.
 */
class NewProjectActivity : ComponentActivity() {

    /**
     * Held by a view model, so the form's fields survive a configuration change of the activity.
     */
    val model: NewProjectModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through leave() too, so back and up both ask before dropping changes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leave()
        })
        setContent {
            MaterialTheme {
                // The screen (ComposeAction's new-project body) with join, create a local project,
                // discard, up and the fields' effect.
                ComposeAction(
                    model, Callback0 { joinProject() }, Callback0 { createLocalProject() }, Callback0 { discard() },
                    Callback0 { leave() }, Callback0 { onFieldsChanged() }, 0
                ).invoke(currentComposer, 0)
            }
        }
    }

    /** Up or back: a form with changes asks first (the discard dialog), an untouched one closes. */
    fun leave() {
        if (model.hasChanges()) {
            model.showDiscardDialog.value = true
        } else {
            discard()
        }
    }

    fun discard() {
        // Cancelled with no extra: the caller gets no project id.
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Run by the screen when the server URL or the type changes; the server check comes with sync. */
    fun onFieldsChanged() {
    }

    fun createLocalProject() {
        // A local project needs only a non-blank id; the server URL is not checked.
        if (model.projectId().isBlank()) {
            model.errorMessage.value = getString(R.string.error_invalid_project_remote_id)
            return
        }
        save(EXTRA_CREATED_PROJECT)
    }

    fun joinProject() {
        // Checked in this order; the first failing rule's message is shown and nothing is sent.
        val error = when {
            model.getProjectType() == ProjectType.LOCAL -> R.string.error_join_local_project
            model.serverUrl().isBlank() -> R.string.error_invalid_url
            model.projectId().isBlank() -> R.string.error_invalid_project_remote_id
            else -> null
        }
        if (error != null) {
            model.errorMessage.value = getString(error)
            return
        }
        // On the activity's lifecycle scope: if the activity is destroyed the join is cancelled
        // and no result is set.
        lifecycleScope.launch {
            val project = model.toProject()
            // The server checks the project id and password before the project is kept.
            val status = CowspentDatabase.getInstance(applicationContext).config.joinRemoteProject(project)
            if (status != CospendClientUtil.LoginStatus.OK) {
                model.errorMessage.value = getString(R.string.error_sync, getString(status.getStringRes()))
                return@launch
            }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_ADDED_PROJECT, project.id))
            finish()
        }
    }

    private fun save(extra: String) {
        // The form is read on the main thread, before the insert moves to IO.
        val project = model.toProject()
        lifecycleScope.launch {
            val newId = withContext(Dispatchers.IO) {
                CowspentDatabase.getInstance(applicationContext).addProject(project)
            }
            // SQLite's insert returns -1 on failure; the form stays open with the error dialog.
            if (newId == -1L) {
                model.showErrorDialog.value = true
                return@launch
            }
            // The id goes as a Long extra under the key the caller passed.
            setResult(RESULT_OK, Intent().putExtra(extra, newId))
            finish()
        }
    }

    companion object {
        const val EXTRA_CREATED_PROJECT = "net.nortetra.cowspent.created_project"
        const val EXTRA_ADDED_PROJECT = "net.nortetra.cowspent.added_project"
    }
}
