/*
 * A dismiss callback for the new-project dialogs: each instance is bound to a model and a kind and
 * resets one piece of that model's state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismissals of the new-project screen's dialogs: 7 the discard dialog, 8 the error message, 9 the error dialog. */
public final class ProjectFieldLambda implements Function0<Unit> {
    public final NewProjectModel state;
    public final int kind;

    public ProjectFieldLambda(NewProjectModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 7 or 8, not only 9, goes to the default and hides the error dialog.
        switch (kind) {
            case 7:
                state.showDiscardDialog.setValue(false);
                break;
            case 8:
                // The error message closes when its text is cleared to null, not when a flag is
                // reset.
                state.errorMessage.setValue(null);
                break;
            default:
                state.showErrorDialog.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
