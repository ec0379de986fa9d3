package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon of the selected label of a dropdown, under the name the bill editor calls it: {@link DispatchLambda}
 * kind 10 (a category) or 11 (a payment mode), either may be null.
 */
public final class ItemIcon implements Function2<Composer, Integer, Unit> {
    private final DispatchLambda body;

    /**
     * item may be null; kind 10 or 11 decides how DispatchLambda draws it.
     */
    public ItemIcon(int kind, Object item) {
        this.body = new DispatchLambda(kind, item);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed flags go on unchanged, so DispatchLambda decides on skipping.
        body.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
