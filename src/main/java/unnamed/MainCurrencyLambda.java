/*
 * Composable content that draws the main-currency name field for a view model, or skips its group
 * when Compose reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.currencies.ManageCurrenciesFormsKt;
import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;

/** The content of the main currency's Surface: its name field. */
public final class MainCurrencyLambda implements Function2<Composer, Integer, Unit> {
    public final ManageCurrenciesViewModel viewModel;
    public final int kind;

    public MainCurrencyLambda(ManageCurrenciesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed equal 2 only when the caller reports no change. That test
        // and bit 0 go to ComposeJava.shouldExecute. On false the group is skipped, so the field
        // keeps its previous output.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            ManageCurrenciesFormsKt.MainCurrencyField(viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
