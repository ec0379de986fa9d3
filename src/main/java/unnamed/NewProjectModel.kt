package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType

/**
 * State of the new-project screen (NewProjectScreenKt, MultiContentLambda case 1): create a project
 * or join one kept on a server, where it lives, and the form's fields and dialogs.
 *
 * [toggleState] set means the project is created through the signed-in account's server, which then
 * gives the project id and the e-mail; nothing sets it until accounts come in.
 */
class NewProjectModel : ViewModel() {
    /**
     * These starting values describe a fresh form, and hasChanges compares against them.
     */
    @JvmField val creating: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val type: MutableState<ProjectType> = mutableStateOf(ProjectType.LOCAL)
    @JvmField val serverUrlState: MutableState<String> = mutableStateOf("")
    @JvmField val projectIdState: MutableState<String> = mutableStateOf("")
    @JvmField val passwordState: MutableState<String> = mutableStateOf("")
    @JvmField val nameState: MutableState<String> = mutableStateOf("")
    @JvmField val emailState: MutableState<String> = mutableStateOf("")
    @JvmField val toggleState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showDiscardDialog: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val errorMessage: MutableState<String?> = mutableStateOf(null)

    fun isCreating(): Boolean = creating.value

    fun getProjectType(): ProjectType = type.value

    fun projectType(): ProjectType = getProjectType()

    /** The text the screen's effect watches with the type: the server URL, which the server check reads. */
    fun getTitle(): String = serverUrlState.value

    fun serverUrl(): String = serverUrlState.value

    fun projectId(): String = projectIdState.value

    fun password(): String = passwordState.value

    fun projectName(): String = nameState.value

    fun email(): String = emailState.value

    /** True once the form differs from a fresh one: leaving then asks first. */
    fun hasChanges(): Boolean =
        !creating.value || type.value != ProjectType.LOCAL ||
            listOf(serverUrlState, projectIdState, passwordState, nameState, emailState).any { it.value.isNotBlank() }

    /**
     * The project the form describes. A local project is named by its id field (the only field the
     * form shows for it); a joined one keeps its server, id and password.
     */
    fun toProject(): DBProject {
        // Trimmed, so surrounding spaces never reach the stored id or name.
        val projectId = projectIdState.value.trim()
        if (getProjectType() == ProjectType.LOCAL) {
            // The id field fills both the id and the name. Password, server and e-mail stay empty.
            return DBProject(0, projectId, "", projectId, null, null, ProjectType.LOCAL)
        }
        // Only a created project takes the typed name. A joined one gets an empty name.
        val name = if (isCreating()) nameState.value.trim() else ""
        // An empty e-mail is stored as null, not as an empty string.
        val email = emailState.value.trim().ifEmpty { null }
        // The password is kept as typed and is not trimmed, unlike the other fields.
        return DBProject(0, projectId, passwordState.value, name, serverUrlState.value.trim(), email, getProjectType())
    }
}
