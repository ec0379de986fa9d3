package net.nortetra.cowspent.android.project.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.EditProjectAction
import unnamed.ProjectEditFieldSupplier

class EditProjectActivity : ComponentActivity() {

    companion object {
        const val ZERO = 0
    }

    lateinit var project: DBProject
    lateinit var db: CowspentDatabase
    
    @Suppress("UNCHECKED_CAST")
    val viewModel: EditProjectViewModel by ViewModelLazy(
        EditProjectViewModel::class,
        ProjectEditFieldSupplier(this, 1) as () -> ViewModelStore,
        ProjectEditFieldSupplier(this, 0) as () -> ViewModelProvider.Factory,
        ProjectEditFieldSupplier(this, 2) as () -> CreationExtras,
    )
    
    @JvmField
    val cancelHandler: () -> Unit = {
        finish()
    }
    
    /** Run when the server has taken the edit of a remote project. */
    @JvmField
    val resultHandler: () -> Unit = {
        returnEditedProject(project.id)
    }
    
    protected override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        db = CowspentDatabase.getInstance(this)

        val projectId = intent.getLongExtra("projectId", ZERO.toLong())

        // A missing "projectId" extra reads as 0, so any id that is not positive closes the screen
        // without showing the form.
        if (projectId > ZERO.toLong()) {
            lifecycleScope.launch {
                project = withContext(Dispatchers.IO) {
                    db.getProject(projectId)
                } ?: return@launch finish()
                // A stored literal "null" name is shown as an empty field rather than as the text
                // "null".
                viewModel.projectName.value = if (project.name == "null") "" else project.name
                viewModel.userName.value = project.password
                viewModel.password.value = project.password
                // A null email and a stored "null" string both show as an empty field.
                viewModel.email.value = project.email.let { if (it == null || it == "null") "" else it }
                viewModel.isSaving.value = project.isLocal

                // The form is only set once the project has loaded, so the handlers that read
                // `project` cannot run before it is assigned.
                setContent {
                    ProjectEditForm(
                        viewModel,
                        ::onSave,
                        cancelHandler
                    )
                }
            }
        } else {
            finish()
        }
    }

    /** Checks the form and saves it (SaveProjectAction). */
    private fun onSave() {
        SaveProjectAction(this).invoke()
    }

    /** Writes name, e-mail and password of a local project, then returns it. */
    fun saveLocal(newName: String, newEmail: String, password: String): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            db.updateProject(
                project.id,
                newName,
                newEmail,
                password,
                type = project.type
            )
        }
        returnEditedProject(project.id)
    }

    /**
     * Stores the password this device signs in with, at once (no dispatch), so the server request
     * that follows signs in with it.
     */
    fun storePassword(currentPwd: String): suspend CoroutineScope.() -> Unit = {
        db.updateProject(project.id, password = currentPwd, type = project.type)
    }

    /** Only the password this device signs in with changed: store it, then offer to sync with it. */
    fun storePasswordAndAskSync(currentPwd: String): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            db.updateProject(project.id, password = currentPwd, type = project.type)
        }
        project.password = currentPwd
        EditProjectAction(this@EditProjectActivity, 1).invoke()
    }

    // Hands the edited project's id back to the caller and closes the screen
    private fun returnEditedProject(projectId: Long) {
        val intent = Intent()
        // The caller reads the edited id under this key, so a rename must happen on both sides.
        intent.putExtra("net.nortetra.cowspent.edited_project", projectId)
        setResult(RESULT_OK, intent)
        finish()
    }
}
