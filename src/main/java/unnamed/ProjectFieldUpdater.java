/*
 * A text-change callback for the new-project form. Each instance is bound by number to one
 * NewProjectModel field and writes each new text into that field's state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes a field of the new-project form: 0 server URL, 1 project id, 2 password, 3 name, 4 e-mail. */
public final class ProjectFieldUpdater implements Function1<Object, Unit> {
    public final NewProjectModel model;
    public final int field;

    public ProjectFieldUpdater(NewProjectModel model, int field) {
        this.model = model;
        this.field = field;
    }

    @Override
    public Unit invoke(Object value) {
        // A value that is not a String makes this cast throw ClassCastException; a null passes the
        // cast and is stored as null.
        String text = (String) value;
        switch (field) {
            case 0:
                model.serverUrlState.setValue(text);
                break;
            case 1:
                model.projectIdState.setValue(text);
                break;
            case 2:
                model.passwordState.setValue(text);
                break;
            case 3:
                model.nameState.setValue(text);
                break;
            // Field 4 and any unknown number end up here and write the e-mail state.
            default:
                model.emailState.setValue(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
