/*
 * A composable content lambda that draws the exchange rate form inside a card. It passes the view
 * model, the editing flag and the save and cancel callbacks through to RateForm.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.currencies.ManageCurrenciesFormsKt;
import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;

/** The content of the exchange rate's Card: the rate form. */
public final class RatesListLambda implements Function2<Composer, Integer, Unit> {
    public final ManageCurrenciesViewModel viewModel;
    public final boolean isEditing;
    public final Function0 onSave;
    public final Function0 onCancel;

    public RatesListLambda(ManageCurrenciesViewModel viewModel, boolean isEditing, Function0 onSave, Function0 onCancel) {
        this.viewModel = viewModel;
        this.isEditing = isEditing;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // The second argument is false only when the low two bits of changed are exactly 2.
        // shouldExecute's answer chooses between drawing the form and skipToGroupEnd, which keeps
        // this group's previous output.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            // RateForm receives 0 as its changed flags, so it compares its own arguments.
            ManageCurrenciesFormsKt.RateForm(viewModel, isEditing, onSave, onCancel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
