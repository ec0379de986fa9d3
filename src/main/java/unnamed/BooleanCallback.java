/*
 * A zero-argument callback for a switch row: when invoked it passes the negation of the captured
 * checked value to onCheckedChange, so a tap while checked is true reports false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a switch row: reports the switch's other state. */
public final class BooleanCallback implements Function0<Object> {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public BooleanCallback(Function1 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
