package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon before the amount. */
public final class AmountLeading implements Function2<Composer, Integer, Unit> {
    public final BillEditState state;
    public final int kind;

    public AmountLeading(BillEditState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposableParts.amountIcon.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
