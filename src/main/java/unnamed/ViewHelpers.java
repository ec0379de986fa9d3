package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import net.nortetra.cowspent.model.DBMember;

/** Text sizes and the member avatar for decompiled Java code. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** {@code value.sp}, packed. */
    public static long sp(int value) {
        // The result is the TextUnit's packed long. For example, 14 gives 14 sp, ready for Java
        // callers that take the raw value.
        return TextUnitKt.getSp(value);
    }

    /** A round avatar of {@code size} dp: the member's colour with the initial of the name. */
    public static void memberAvatar(DBMember member, Modifier modifier, float size, float fontSize, Composer composer,
            int changed, int defaults) {
        // Only the member and size reach the avatar, and the composer flags are replaced by 0.
        BillEditParts.MemberAvatar(member, size, composer, 0);
    }
}
