package net.nortetra.cowspent.android.project.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R
import unnamed.DialogContent
import unnamed.DialogState
import unnamed.ProjectFieldSetter
import unnamed.ProjectFieldTexts

/**
 * The project edit screen: a top bar (back, title, save) over the form, as the first commit lays them
 * out (ScreenContentBlock case 12, ComposableBlock case 1): "GENERAL" with the name; for a project
 * on a server also the e-mail and "SECURITY" with the password and the password this device signs
 * in with. The dialog of [EditProjectViewModel.error] shows over it.
 */
@Composable
fun ProjectEditForm(viewModel: EditProjectViewModel, onSave: () -> Unit, onCancel: () -> Unit) {
    MaterialTheme {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_edit_project)) },
                navigationIcon = {
                    IconButton(onClick = onCancel) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
                },
                actions = {
                    IconButton(onClick = onSave) { Icon(Icons.Filled.Check, stringResource(R.string.action_save)) }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).imePadding().padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState())) {
                SectionTitle("GENERAL", 0)
                ProjectField(viewModel, 0, ProjectFieldTexts.NAME_LABEL, ProjectFieldTexts.NAME_PLACEHOLDER)
                if (viewModel.localOnly.value != true) {
                    Spacer(Modifier.height(8.dp))
                    ProjectField(viewModel, 1, ProjectFieldTexts.EMAIL_LABEL, ProjectFieldTexts.EMAIL_PLACEHOLDER)
                    SectionTitle("SECURITY", 24)
                    ProjectField(viewModel, 2, ProjectFieldTexts.PASSWORD_LABEL, ProjectFieldTexts.PASSWORD_PLACEHOLDER)
                    Spacer(Modifier.height(8.dp))
                    ProjectField(viewModel, 3, ProjectFieldTexts.CONFIRM_LABEL, ProjectFieldTexts.CONFIRM_PLACEHOLDER)
                }
            }
        }
        (viewModel.error.value as DialogState?).DialogContent { viewModel.setError(null) }
    }
}

@Composable
private fun SectionTitle(text: String, top: Int) {
    Text(
        text, Modifier.padding(top = top.dp, bottom = 8.dp), color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Bold, style = MaterialTheme.typography.subtitle2
    )
}

/** A field of the form; [kind] is the field ProjectFieldSetter writes (0 name, 1 e-mail, 2 password, 3 current password). */
@Composable
private fun ProjectField(viewModel: EditProjectViewModel, kind: Int, label: String, placeholder: String) {
    val value = when (kind) {
        0 -> viewModel.projectName.value
        1 -> viewModel.email.value
        2 -> viewModel.password.value
        else -> viewModel.passwordConfirm.value
    } as String
    val onChange = remember(viewModel, kind) { ProjectFieldSetter(viewModel, kind) }
    OutlinedTextField(
        value, { onChange.invoke(it) }, Modifier.fillMaxWidth(),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true
    )
}
