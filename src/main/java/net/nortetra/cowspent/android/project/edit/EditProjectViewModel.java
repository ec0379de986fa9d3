package net.nortetra.cowspent.android.project.edit;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import unnamed.DialogState;
import unnamed.StateFactory;

/**
 * Holds the edit form as observable state; every field starts empty, with isSaving false and no
 * error.
 */
public final class EditProjectViewModel extends ViewModel {
    public final MutableState projectName = StateFactory.mutableStateOf("");
    public final MutableState userName = StateFactory.mutableStateOf("");
    public final MutableState password = StateFactory.mutableStateOf("");
    public final MutableState email = StateFactory.mutableStateOf("");
    public final MutableState isSaving = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState error = StateFactory.mutableStateOf(null);
    /** The password this device signs in with; the form calls it the confirmation field. */
    public final MutableState passwordConfirm = userName;
    /** Set for a local project, which has no e-mail or password fields; the activity fills it as isSaving. */
    public final MutableState localOnly = isSaving;

    public final String getEmail() {
        return (String) this.email.getValue();
    }

    public final void setError(DialogState dialogState) {
        this.error.setValue(dialogState);
    }

    /**
     * Checked in order: a blank name is reported before any e-mail problem.
     */
    public enum ValidationError {
        EMPTY_NAME,
        INVALID_EMAIL
    }
}
