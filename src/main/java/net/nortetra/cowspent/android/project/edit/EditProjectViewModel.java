package net.nortetra.cowspent.android.project.edit;

import unnamed.DialogState;
import unnamed.cz1;
import unnamed.q63;
import unnamed.tw0;

/**
 * Holds the edit form as observable state; every field starts empty, with isSaving false and no
 * error.
 */
public final class EditProjectViewModel extends q63 {
    public final cz1 projectName = tw0.B("");
    public final cz1 userName = tw0.B("");
    public final cz1 password = tw0.B("");
    public final cz1 email = tw0.B("");
    public final cz1 isSaving = tw0.B(Boolean.FALSE);
    public final cz1 error = tw0.B(null);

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
