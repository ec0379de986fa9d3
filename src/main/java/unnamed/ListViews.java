package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.model.DBCurrency;

/** Rows of the app's lists. */
public final class ListViews {
    private ListViews() {
    }

    /** A saved rate "1 ‹main› = ‹value› ‹currency›"; a click edits it, its button deletes it. */
    @SuppressWarnings("unchecked")
    public static void currencyRow(DBCurrency currency, String mainCurrency, boolean selected, Function0 onEdit,
            Function0 onDelete, Composer composer, int changed) {
        // The fixed key keeps the lambda in the same slot across recompositions; a new
        // CurrencyRateRow is built on each call.
        Function2<Composer, Integer, Object> row = ComposeSupport.composableLambda(1563224081,
                new CurrencyRateRow(onEdit, onDelete, mainCurrency, selected, currency), composer);
        // Invoked with changed 0, so the row decides on its own whether to skip.
        row.invoke(composer, 0);
    }
}
