package net.nortetra.cowspent.android.project.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase

class EditProjectActivity : ComponentActivity() {

    companion object {
        private const val ZERO = 0
    }

    private lateinit var project: DBProject
    private lateinit var db: CowspentDatabase
    
    private val viewModel: EditProjectViewModel by viewModels()
    
    private val cancelHandler: () -> Unit = {
        finish()
    }
    
    private val resultHandler: () -> Unit = {
        onSave()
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
                }
                // A stored literal "null" name is shown as an empty field rather than as the text
                // "null".
                viewModel.projectName.value = if (project.name == "null") "" else project.name
                viewModel.userName.value = project.password
                viewModel.password.value = project.password
                // A null email and a stored "null" string both show as an empty field.
                viewModel.email.value = project.email.let { if (it == null || it == "null") "" else it }
                viewModel.isSaving.value = project.isSaving

                // The form is only set once the project has loaded, so the handlers that read
                // `project` cannot run before it is assigned.
                setContent {
                    ProjectEditForm(
                        viewModel,
                        resultHandler,
                        cancelHandler
                    )
                }
            }
        } else {
            finish()
        }
    }

    private fun onSave() {
        val newName = viewModel.projectName.value
        val newEmail = viewModel.email.value
        val currentPwd = viewModel.userName.value
        val targetPwd = viewModel.password.value
        // When the two password fields match, name, email and password are all written before the
        // result is returned.
        if (currentPwd == targetPwd) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    db.updateProject(
                        project.id,
                        newName,
                        newEmail,
                        targetPwd,
                        type = project.type
                    )
                }
                returnEditedProject(project.id)
            }
        } else {
            // Stores the current password without closing the screen
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    db.updateProject(
                        project.id,
                        password = currentPwd,
                        type = project.type
                    )
                }
            }
            // This write runs as its own coroutine and is the one that returns the result, so the
            // screen only closes after it finishes on the IO dispatcher.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    db.updateProject(
                        project.id,
                        password = currentPwd,
                        type = project.type
                    )
                }
                returnEditedProject(project.id)
            }
        }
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
