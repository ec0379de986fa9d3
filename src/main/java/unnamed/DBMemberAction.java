package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBMember;

public final class DBMemberAction implements Function0 {
    public final Function1 clickListener;
    public final DBMember member;
    public final int action;

    public DBMemberAction(Function1 clickListener, DBMember member, int action) {
        this.clickListener = clickListener;
        this.member = member;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object retorno = Unit.INSTANCE;
        // Action 0 passes the member itself to the listener; any other action passes the inverted
        // activation flag.
        switch (action) {
            case 0:
                clickListener.invoke(member);
                break;
            default:
                // Passes the inverted activation flag
                Boolean b = !member.isActivated();
                clickListener.invoke(b);
                break;
        }
        return retorno;
    }
}
