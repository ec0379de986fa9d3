/*
 * Composable slot content for the new-project form that draws one of two choice groups from the
 * shared model, depending on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The choices of the new-project form: 1 create or join, 2 where the project is kept. */
public final class ProjectFormSection implements Function2<Object, Object, Object> {
    public final NewProjectModel model;
    public final int kind;

    public ProjectFormSection(NewProjectModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 1 draws the create-or-join choices; every other kind, not just 2, draws the
        // storage choices.
        if (kind == 1) {
            NewProjectParts.ProjectActionChoices(model, (Composer) composer, 0);
        } else {
            NewProjectParts.ProjectTypeChoices(model, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
