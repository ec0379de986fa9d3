package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The currency after the amount; it opens the choice, titled {@code currencyTitle}, of the currency
 * the amount is typed in.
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
        // Passing 0 as the changed flags leaves CurrencyChoice to compare its arguments itself.
        // The incoming changed value is not read.
        BillEditParts.CurrencyChoice(state, currencyTitle, enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
