/*
 * Fills a LazyColumn with the view model's currencies: invoke reads the list once and emits one
 * item per entry, each rendered by a CurrencyListItemLambda holding that list, the view model and
 * both callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;

/** The saved rates' list: one row per currency of the view model. */
public final class CurrencyCallback implements Function1<LazyListScope, Unit> {
    public final ManageCurrenciesViewModel viewModel;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final int kind;

    public CurrencyCallback(ManageCurrenciesViewModel viewModel, Function1 onEdit, Function1 onDelete, int kind) {
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(LazyListScope scope) {
        // The list is read once per invoke call, and every item shares that one read.
        List list = (List) viewModel.getCurrencies().getValue();
        // Keys are left null, so items are identified by position, and the content-type function
        // returns null for every index.
        scope.items(list.size(), null, (Function1) index -> null, (Function4)
                ComposableLambdaKt.composableLambdaInstance(-1880344271, true,
                        new CurrencyListItemLambda(list, viewModel, onEdit, onDelete)));
        return Unit.INSTANCE;
    }
}
