package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of the restore dialog: the forgotten projects with their checkboxes. */
public final class RestoreProjectsList implements Function2<Object, Object, Object> {
    public final List projects;
    public final SnapshotStateList selection;

    public RestoreProjectsList(List projects, SnapshotStateList selection) {
        this.projects = projects;
        this.selection = selection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsParts.ProjectChoices(projects, selection, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
