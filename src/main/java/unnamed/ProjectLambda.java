/*
 * Composable slot content for the new-project screen's dialogs. Each instance draws either the
 * error text or one dialog button, and a button's click runs a ProjectFieldLambda that resets the
 * matching dialog state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog parts of the new-project screen: 0 the error message's text, 3 the discard dialog's cancel
 * button, 4 the error message's OK button, 5 the error dialog's OK button.
 */
public final class ProjectLambda implements Function2<Object, Object, Object> {
    public final NewProjectModel state;
    public final int kind;

    public ProjectLambda(NewProjectModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0: {
                // A null error message is shown as empty text instead of failing.
                String message = (String) state.errorMessage.getValue();
                MaterialText.text(message == null ? "" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            }
            case 3:
                // Cancel uses kind 7, which only hides the discard dialog and discards nothing.
                NewProjectParts.DialogButton("Cancel", new ProjectFieldLambda(state, 7), composer, 0);
                break;
            case 4:
                // This OK button clears the error message text through kind 8.
                NewProjectParts.DialogButton("OK", new ProjectFieldLambda(state, 8), composer, 0);
                break;
            // Kind 5 and any unknown kind draw the error dialog's OK button, which hides that
            // dialog through kind 9.
            default:
                NewProjectParts.DialogButton("OK", new ProjectFieldLambda(state, 9), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
