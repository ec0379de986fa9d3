/*
 * Handles the save action of the edit-project screen, working on the form values in the activity's
 * view model and the stored DBProject. It first validates the name and e-mail and shows a message
 * on failure. It then compares each field with the stored project and stops with a "no change"
 * message when nothing differs. Otherwise it takes one of three paths: a local save, storing only
 * the sign-in value and asking for sync, or a remote project update. The two background paths, and
 * the sign-in value store, run as coroutines in the activity's lifecycle scope.
 */
package net.nortetra.cowspent.android.project.edit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;
import net.nortetra.cowspent.persistence.DatabaseConfig;

import unnamed.ActionCallback;
import unnamed.BuildersKt;
import unnamed.SizeUtils;

public final class SaveProjectAction implements ActionCallback {
    public final EditProjectActivity activity;

    public SaveProjectAction(EditProjectActivity editProjectActivity) {
        this.activity = editProjectActivity;
    }

    @Override
    public final Object invoke() {
        int zero = EditProjectActivity.ZERO;
        EditProjectActivity editProjectActivity = this.activity;
        EditProjectViewModel viewModel = editProjectActivity.getViewModel();
        // A blank name wins over any e-mail problem. The e-mail is checked only when non-empty, so
        // an empty e-mail passes.
        boolean isBlank = StringsKt.isBlank((String) viewModel.projectName.getValue());
        EditProjectViewModel.ValidationError validationError = null;
        if (isBlank) {
            validationError = EditProjectViewModel.ValidationError.EMPTY_NAME;
        } else if (viewModel.getEmail().length() > 0) {
            String email = viewModel.getEmail();
            if (email == null ? true : !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                validationError = EditProjectViewModel.ValidationError.INVALID_EMAIL;
            }
        }
        if (validationError != null) {
            // Each validation failure shows its message and returns without touching the project.
            switch (validationError) {
                case EMPTY_NAME:
                    SizeUtils.showMessage(editProjectActivity, editProjectActivity.getString(R.string.error_invalid_project_name));
                    return Unit.INSTANCE;
                case INVALID_EMAIL:
                    SizeUtils.showMessage(editProjectActivity, editProjectActivity.getString(R.string.error_invalid_email));
                    return Unit.INSTANCE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        EditProjectViewModel formModel = editProjectActivity.getViewModel();
        DBProject savedProject = editProjectActivity.project;
        // project is a late-initialised property; reading it before the activity has set it throws
        // here.
        if (savedProject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("project");
            throw null;
        }
        boolean nameUnchanged = Intrinsics.areEqual((String) formModel.projectName.getValue(), savedProject.getName());
        // an empty e-mail field counts as unchanged when the project has no e-mail
        boolean emailChanged = !Intrinsics.areEqual(formModel.getEmail(), savedProject.getEmail()) && (formModel.getEmail().length() != 0 || savedProject.getEmail() != null);
        boolean passwordUnchanged = Intrinsics.areEqual((String) formModel.password.getValue(), savedProject.getPassword());
        // The userName field's value is what gets written as the project's password further down,
        // so it is compared with getPassword(), not a stored user name.
        boolean userNameUnchanged = Intrinsics.areEqual((String) formModel.userName.getValue(), savedProject.getPassword());
        boolean passwordChanged = true ^ passwordUnchanged;
        // Saving proceeds if any of name, e-mail, password or userName field differs. For example,
        // an edited e-mail alone makes emailChanged true.
        if (!nameUnchanged || emailChanged || !passwordUnchanged || !userNameUnchanged) {
            String userName = (String) editProjectActivity.getViewModel().userName.getValue();
            String password = (String) editProjectActivity.getViewModel().password.getValue();
            // credential is the password field when it changed, otherwise the userName field. With
            // the password unchanged and userName "abc", credential is "abc".
            String credential = passwordChanged ? password : userName;
            String projectName = (String) editProjectActivity.getViewModel().projectName.getValue();
            String newEmail = editProjectActivity.getViewModel().getEmail();
            DBProject projectToSave = editProjectActivity.project;
            if (projectToSave == null) {
                Intrinsics.throwUninitializedPropertyAccessException("project");
                throw null;
            }
            // Local projects always go through saveLocal with name, e-mail and credential,
            // whichever field changed.
            if (projectToSave.isLocal()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editProjectActivity), null, null, editProjectActivity.saveLocal(projectName, newEmail, credential), 3);
            } else if (nameUnchanged && !emailChanged && passwordUnchanged) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editProjectActivity), null, null, editProjectActivity.storePasswordAndAskSync(userName), 3);
            } else {
                if (!userNameUnchanged) {
                    DBProject projectToRename = editProjectActivity.project;
                    if (projectToRename == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("project");
                        throw null;
                    }
                    // The password this device signs in with is updated right away, before the remote call.
                    projectToRename.setPassword(userName);
                    // This store is launched before the remote update below and runs independently
                    // of it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editProjectActivity), null, null, editProjectActivity.storePassword(userName), 3);
                }
                CowspentDatabase cowspentDatabase = editProjectActivity.db;
                if (cowspentDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                DatabaseConfig databaseConfig = cowspentDatabase.config;
                DBProject projectToUpdate = editProjectActivity.project;
                if (projectToUpdate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("project");
                    throw null;
                }
                long id = projectToUpdate.getId();
                // With the password unchanged, the remote update gets null, not the userName
                // fallback, as its credential.
                if (!passwordChanged) {
                    credential = null;
                }
                // A false return is reported to the user as missing network; otherwise the outcome
                // reaches the activity's resultHandler.
                if (!DatabaseConfig.updateRemoteProjectWithDefaults(databaseConfig, id, projectName, newEmail, credential, null, null, editProjectActivity.resultHandler, 48)) {
                    SizeUtils.showMessage(editProjectActivity, editProjectActivity.getString(R.string.remote_project_operation_no_network));
                }
            }
        } else {
            // Reached when every compared field equals the stored project.
            SizeUtils.showMessage(editProjectActivity, editProjectActivity.getString(R.string.project_edition_no_change));
        }
        return Unit.INSTANCE;
    }
}
