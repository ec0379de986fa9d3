package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of the "all bills" drawer entry (MultiContentLambda case 3): selects no member. */
public final class SelectAllAction implements Function0<Unit> {
    public final Function1 onSelect;

    public SelectAllAction(int id, Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke() {
        onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
