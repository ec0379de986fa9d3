@file:JvmName("NewProjectParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt
import net.nortetra.cowspent.model.ProjectType

// The pieces of the new-project screen (NewProjectScreenKt, MultiContentLambda case 1) that it names
// outside itself: texts, buttons, the choices and the top bar.

/** Texts and dialog parts of the new-project screen. */
object ProjectStrings {
    /**
     * Each text is its own composable slot, so a dialog can take it directly as its title or text.
     */
    @JvmField val discardDialogTitle: @Composable () -> Unit = { Text("Discard this project?") }
    @JvmField val discardDialogText: @Composable () -> Unit = { Text("What you entered will be lost.") }
    @JvmField val errorDialogTitle: @Composable () -> Unit = { Text("Error") }
    @JvmField val errorDialogText: @Composable () -> Unit = { Text("The project could not be saved.") }
    @JvmField val errorMessageTitle: @Composable () -> Unit = { Text("The project cannot be saved") }

    /**
     * Expands composed modifiers using this composer. It must be called during composition, with
     * the composer of the node that receives the result.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * Parts of the new-project form. The text fields show no label: each `*_LABEL` is the field's
 * placeholder and each `*_PLACEHOLDER` its leading icon (the slots the calls fill).
 */
object ComposeLambdas {
    /**
     * The RowScope receiver lets the text go straight into a button's content slot.
     */
    @JvmField val LOCAL_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("Create the project") }
    @JvmField val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("Join the project") }
    @JvmField val SERVER_LABEL: @Composable () -> Unit = { Text("Server URL") }
    /**
     * The description is null because the icon only marks the field; the text beside it names the
     * field.
     */
    @JvmField val SERVER_PLACEHOLDER: @Composable () -> Unit = { Icon(Icons.Filled.Home, contentDescription = null) }
    @JvmField val PROJECT_ID_LABEL: @Composable () -> Unit = { Text("Project ID") }
    @JvmField val PROJECT_ID_PLACEHOLDER: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null) }
    @JvmField val PASSWORD_LABEL: @Composable () -> Unit = { Text("Password") }
    @JvmField val PASSWORD_PLACEHOLDER: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }
    @JvmField val NAME_LABEL: @Composable () -> Unit = { Text("Project name") }
    @JvmField val NAME_PLACEHOLDER: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    @JvmField val EMAIL_LABEL: @Composable () -> Unit = { Text("E-mail") }
    @JvmField val EMAIL_PLACEHOLDER: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The top bar: the title and a back arrow that calls [onNavigateUp]. */
@Composable
fun NewProjectTopBar(onNavigateUp: () -> Unit) {
    // "Back" is the arrow's only name for screen readers, so keep it if the icon changes.
    TopAppBar(
        title = { Text("New project") },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}

/** A text button of a dialog. */
@Composable
fun DialogButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}

/** Create a project or join one kept on a server; joining has no local kind, so it moves a local form to a server. */
@Composable
fun ProjectActionChoices(model: NewProjectModel) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A change-flag value of 0 means nothing is known about the arguments, so the chip
        // compares each one itself.
        NewProjectScreenKt.SelectableChip("Create", model.isCreating(), { model.creating.value = true }, currentComposer, 0)
        NewProjectScreenKt.SelectableChip("Join", !model.isCreating(), {
            model.creating.value = false
            // The Local chip shows only while creating. Without this switch, a joining form left
            // on LOCAL would have no chip selected.
            if (model.getProjectType() == ProjectType.LOCAL) model.type.value = ProjectType.COSPEND
        }, currentComposer, 0)
    }
}

/** Where the project is kept: on this device (when creating) or on one of the two kinds of server. */
@Composable
fun ProjectTypeChoices(model: NewProjectModel) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only a new project can be kept on this device. Joining always needs a server kind.
        if (model.isCreating()) {
            TypeChip("Local", ProjectType.LOCAL, model)
        }
        TypeChip("Nextcloud", ProjectType.COSPEND, model)
        TypeChip("IHateMoney", ProjectType.IHATEMONEY, model)
    }
}

@Composable
private fun TypeChip(text: String, type: ProjectType, model: NewProjectModel) {
    // A chip is lit when the model's type equals its type, so exactly one is lit while the type is
    // one of the shown chips.
    NewProjectScreenKt.SelectableChip(text, model.getProjectType() == type, { model.type.value = type }, currentComposer, 0)
}
