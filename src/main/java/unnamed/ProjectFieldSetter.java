/*
 * Turns text changes into writes on an EditProjectViewModel. Each instance is bound to one field
 * by its kind. Invoking it casts the argument to String, rejects null and sets that field's value,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;

public final class ProjectFieldSetter implements Function1<Object, Object> {

    public final int kind;
    public final EditProjectViewModel model;

    public ProjectFieldSetter(EditProjectViewModel editProjectViewModel, int i) {
        this.kind = i;
        this.model = editProjectViewModel;
    }

    /**
     * The string must be non-null; the kind picks which model field receives it (0 name, 1 e-mail,
     * 2 password, 3 the password this device signs in with).
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException. Null passes the cast and is
        // then rejected by getClass in every branch.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                str.getClass();
                this.model.projectName.setValue(str);
                return Unit.INSTANCE;
            case 1:
                str.getClass();
                this.model.email.setValue(str);
                return Unit.INSTANCE;
            case 2:
                str.getClass();
                this.model.password.setValue(str);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here and writes passwordConfirm.
            default:
                str.getClass();
                this.model.passwordConfirm.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
