package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The project's currency after the amount. The dialog titled {@code currencyTitle} that converts the
 * amount from another currency belongs to the currencies screens, which are not built (README).
 */
public final class CurrencyTrailing implements Function2<Composer, Integer, Unit> {
    public final BillEditState state;
    public final String currencyTitle;
    public final boolean enabled;

    public CurrencyTrailing(BillEditState state, String currencyTitle, boolean enabled) {
        this.state = state;
        this.currencyTitle = currencyTitle;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BillEditParts.CurrencyLabel(state, composer, 0);
        return Unit.INSTANCE;
    }
}
