package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The restore dialog's choice: closes the dialog, takes the chosen projects off the listed ones and
 * hands them to the screen's restore callback.
 */
public final class RestoreSelection implements tt0 {
    public final Function1 onRestoreProjects;
    public final MutableState dialogShown;
    public final MutableState deletedProjects;

    public RestoreSelection(Function1 onRestoreProjects, MutableState dialogShown, MutableState deletedProjects) {
        this.onRestoreProjects = onRestoreProjects;
        this.dialogShown = dialogShown;
        this.deletedProjects = deletedProjects;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object chosen) {
        List selected = (List) chosen;
        // The dialog is closed first, before the lists and callback run.
        dialogShown.setValue(Boolean.FALSE);
        // A new list is set instead of changing the held one, so the state sees a new value and
        // recomposes. removeAll drops every equal entry.
        List remaining = new ArrayList((List) deletedProjects.getValue());
        remaining.removeAll(selected);
        deletedProjects.setValue(remaining);
        // The callback gets the chosen list itself; chosen must be a List or the cast throws.
        onRestoreProjects.invoke(selected);
        return Unit.INSTANCE;
    }
}
