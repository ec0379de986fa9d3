/*
 * Click callback bound to one DBMember: invoke sends either the member itself or its negated
 * activation flag to clickListener.m, chosen by action, and always returns Unit.INSTANCE.
 */
package unnamed;

import net.nortetra.cowspent.model.DBMember;
import kotlin.Unit;

public final class DBMemberAction implements ActionCallback {
    public final tt0 clickListener;
    public final DBMember member;
    public final int action;

    public DBMemberAction(tt0 clickListener, DBMember member, int action) {
        this.clickListener = clickListener;
        this.member = member;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object retorno = Unit.INSTANCE;
        // Only 0 passes the member; every other action value, negative ones included, takes the
        // toggle branch.
        switch (action) {
            case 0:
                clickListener.m(member);
                break;
            default:
                // Passes the inverted activation flag
                Boolean b = !member.isActivated();
                clickListener.m(b);
                break;
        }
        return retorno;
    }
}
