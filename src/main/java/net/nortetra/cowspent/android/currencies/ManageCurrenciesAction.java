/*
 * Callback for the currencies screen that does one of two jobs on the activity's view model,
 * chosen by the mode given at construction. Mode 0 may show a message about the project, then
 * launches saveMainCurrencyTask with the current query and the activity's main-currency holder.
 * Any other mode launches addCurrencyTask with an inverted rate, the name state's value and the
 * selected currency id. Both paths return Unit.
 */
package net.nortetra.cowspent.android.currencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.model.ProjectType;
import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.BuildersKt;
import unnamed.CoroutineExceptionHandlers;
import unnamed.MainCurrencyHolder;
import unnamed.SizeUtils;

public final class ManageCurrenciesAction implements Function0<Object> {
    public final ManageCurrenciesActivity activity;
    public final int mode;

    public ManageCurrenciesAction(ManageCurrenciesActivity manageCurrenciesActivity, int i) {
        this.mode = i;
        this.activity = manageCurrenciesActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManageCurrenciesActivity manageCurrenciesActivity = this.activity;
        switch (this.mode) {
            case 0:
                CowspentDatabase cowspentDatabase = manageCurrenciesActivity.database;
                DBProject dBProject = null;
                // With no database, no project is looked up and no message is shown, but the save
                // still runs.
                if (cowspentDatabase != null) {
                    dBProject = cowspentDatabase.getProject(manageCurrenciesActivity.getViewModel().currencyId);
                }
                if (dBProject != null) {
                    if (dBProject.getType() == ProjectType.COSPEND) {
                        CowspentDatabase cowspentDatabase2 = manageCurrenciesActivity.database;
                        // The database cannot be null here, because a project was found through
                        // it. A COSPEND project only warns when the network is unavailable and
                        // shows nothing otherwise.
                        if (!cowspentDatabase2.serverSyncHelper.isNetworkAvailable()) {
                            SizeUtils.showMessage(manageCurrenciesActivity, manageCurrenciesActivity.getString(R.string.remote_project_operation_no_network));
                        }
                    } else {
                        SizeUtils.showMessage(manageCurrenciesActivity, manageCurrenciesActivity.getString(R.string.currency_saved_success));
                    }
                }
                ManageCurrenciesViewModel viewModel = manageCurrenciesActivity.getViewModel();
                MainCurrencyHolder mainCurrencyHolder = manageCurrenciesActivity.mainCurrencyHolder;
                mainCurrencyHolder.getClass();
                String query = viewModel.getQuery();
                BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(viewModel), null, null, viewModel.saveMainCurrencyTask(query, mainCurrencyHolder), 3);
                return unit;
            default:
                int i = ManageCurrenciesActivity.$stable;
                ManageCurrenciesViewModel viewModel2 = manageCurrenciesActivity.getViewModel();
                double d = 0.0d;
                double parsedRate = 0.0d;
                try {
                    parsedRate = Double.parseDouble((String) viewModel2.code.getValue());
                } catch (Exception e) {
                }
                // The code value is parsed as a number and inverted. For example, "2" gives 0.5,
                // while "0" or text that fails to parse leaves 0.0 and so gives a rate of 0.0.
                double rate = parsedRate != 0.0d ? 1.0d / parsedRate : d;
                String str2 = (String) viewModel2.name.getValue();
                Long l = (Long) viewModel2.selectedCurrency.getValue();
                BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(viewModel2), null, null, viewModel2.addCurrencyTask(rate, l, str2), 3);
                return unit;
        }
    }
}
