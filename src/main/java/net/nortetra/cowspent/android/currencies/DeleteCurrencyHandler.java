/*
 * Function1 callback that takes a DBCurrency, reads its id and launches the activity view model's
 * deleteCurrencyTask for that id on the view model's scope, then returns Unit.
 */
package net.nortetra.cowspent.android.currencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBCurrency;

import unnamed.BuildersKt;
import unnamed.CoroutineExceptionHandlers;

public final class DeleteCurrencyHandler implements Function1<Object, Object> {
    public final ManageCurrenciesActivity activity;

    public DeleteCurrencyHandler(ManageCurrenciesActivity manageCurrenciesActivity) {
        this.activity = manageCurrenciesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DBCurrency; anything else throws ClassCastException before any
        // work is launched.
        DBCurrency dBCurrency = (DBCurrency) obj;
        int i = ManageCurrenciesActivity.$stable;
        ManageCurrenciesViewModel viewModel = this.activity.getViewModel();
        long id = dBCurrency.getId();
        BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(viewModel), null, null, viewModel.deleteCurrencyTask(id), 3);
        return Unit.INSTANCE;
    }
}
