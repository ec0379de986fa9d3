package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.model.DBMember;

/** The avatar of a member (the payer; null shows a blank one). */
public final class MemberIcon implements Function2<Composer, Integer, Unit> {
    public final DBMember member;
    public final int kind;

    public MemberIcon(DBMember member, int kind) {
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Every instance draws at size 24 and passes 0 as changed, so no parameter is treated as
        // known to be unchanged.
        BillEditParts.MemberAvatar(member, 24.0F, composer, 0);
        return Unit.INSTANCE;
    }
}
