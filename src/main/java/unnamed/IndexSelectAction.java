package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of a list row: hands the row's index on. */
public final class IndexSelectAction implements Function0<Object> {
    public final int index;
    public final Function1 onSelect;

    public IndexSelectAction(int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // The same index goes out on every click, boxed as an Integer.
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
