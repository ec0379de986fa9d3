/*
 * A composable lambda that emits nothing, for slots that must be filled but show no content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An empty composable slot. */
public final class NoOpLambda implements Function2<Composer, Integer, Unit> {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    private NoOpLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
