package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the new-project screen that take the form's state and its discard callback. Kind 0 is the
 * scaffold's floating button slot, which the screen leaves empty (its actions are buttons in the
 * form); kind 1 is the discard dialog's confirm button: it closes the dialog and discards.
 */
public final class ProjectFormLambda implements Function2<Object, Object, Object> {
    public final NewProjectModel state;
    public final Function0 onDiscard;
    public final int kind;

    public ProjectFormLambda(NewProjectModel state, Function0 onDiscard, int kind) {
        this.state = state;
        this.onDiscard = onDiscard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0, and any kind other than 1, draws nothing.
        if (kind == 1) {
            NewProjectParts.DialogButton("Discard", () -> {
                // The dialog is closed before onDiscard runs. It is then already hidden if the
                // discard leaves the screen or throws.
                state.showDiscardDialog.setValue(false);
                onDiscard.invoke();
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
