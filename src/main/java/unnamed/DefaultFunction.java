package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The settings screen's restore callback when the caller gives none (kind 17): it does nothing. */
public final class DefaultFunction implements Function1<Object, Object> {
    public DefaultFunction(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        // Any argument, null included, is ignored and Unit is returned.
        return Unit.INSTANCE;
    }
}
