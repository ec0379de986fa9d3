package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.project.member.MemberManagementActivity;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;

/**
 * The body of the edit-member dialog. Saving writes the name, weight and colour of the member
 * (updateMember marks a synced member as edited), saves the project again, reloads the list and
 * closes the dialog (the edited member goes back to null).
 */
public final class EditMemberContent implements Function2<Object, Object, Object> {
    public final long projectId;
    public final MutableState editedMember;
    public final MemberManagementActivity activity;
    public final DBMember member;
    public final CowspentDatabase database;

    public EditMemberContent(long projectId, MutableState editedMember, MemberManagementActivity activity, DBMember member,
            CowspentDatabase database) {
        this.projectId = projectId;
        this.editedMember = editedMember;
        this.activity = activity;
        this.member = member;
        this.database = database;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Bit 0 forces execution. (flags & 3) == 2 means the caller reported no change, so the
        // group is skipped.
        if (ComposeJava.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
            // Saving goes through save(). Dismissing only clears the edited member, and nothing is
            // written.
            ListUtils.editMember(member, (name, weight, color) -> {
                save(name, weight, color);
                return Unit.INSTANCE;
            }, () -> {
                editedMember.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A null colour leaves the member's colour as it is. */
    public void save(String name, Double weight, Integer color) {
        // Alpha is dropped. For example, 0xFF336699 gives red 51, green 102 and blue 153.
        Integer red = color == null ? null : android.graphics.Color.red(color);
        Integer green = color == null ? null : android.graphics.Color.green(color);
        Integer blue = color == null ? null : android.graphics.Color.blue(color);
        database.updateMember(member, name, weight, null, red, green, blue);
        DBProject project = database.getProject(projectId);
        // If the project is missing, only the project save is skipped; the list is still reloaded
        // and the dialog closed.
        if (project != null) {
            database.updateProject(project);
        }
        activity.getViewModel().loadMembers(projectId);
        editedMember.setValue(null);
    }
}
