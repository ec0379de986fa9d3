package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A slider position mapped back to the value at that index (kind 9, the full sync delay). */
public final class IndexedLambda implements Function1<Object, Object> {
    public final Function1 onValueChange;
    public final List values;

    public IndexedLambda(int kind, Function1 onValueChange, List values) {
        this.onValueChange = onValueChange;
        this.values = values;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object position) {
        // The position is rounded to the nearest index, so 2.4 picks values[2] and 2.5 picks
        // values[3]. The slider's range must stay within 0 to size − 1.
        onValueChange.invoke(values.get(Math.round((Float) position)));
        return Unit.INSTANCE;
    }
}
