package net.nortetra.cowspent.android.currencies;

import net.nortetra.cowspent.model.DBCurrency;

import unnamed.BuildersKt;
import unnamed.Consumer;
import unnamed.CoroutineExceptionHandlers;
import unnamed.Unit;

public final class DeleteCurrencyHandler implements Consumer {
    public final ManageCurrenciesActivity activity;

    public DeleteCurrencyHandler(ManageCurrenciesActivity manageCurrenciesActivity) {
        this.activity = manageCurrenciesActivity;
    }

    @Override
    public final Object accept(Object obj) {
        DBCurrency dBCurrency = (DBCurrency) obj;
        int i = ManageCurrenciesActivity.$stable;
        ManageCurrenciesViewModel viewModel = this.activity.getViewModel();
        // Only the currency id is passed on; the deletion itself runs in the view model's scope.
        long id = dBCurrency.getId();
        BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(viewModel), null, null, new ManageCurrenciesViewModel$deleteCurrency$1(viewModel, id, null), 3);
        return Unit.INSTANCE;
    }
}
