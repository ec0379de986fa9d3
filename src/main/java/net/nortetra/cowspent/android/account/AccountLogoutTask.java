/*
 * Callback that runs one of two account actions on an AccountViewModel, chosen by the mode given
 * at construction. Mode 0 only launches the view model's requestLogout coroutine. Any other mode
 * logs out locally at once: it clears the current account, launches the logout coroutine, deletes
 * the saved server, login and sync-cache preferences, and resets the screen state. Both paths
 * return Unit.
 */
package net.nortetra.cowspent.android.account;

import android.content.SharedPreferences;

import unnamed.ActionCallback;
import unnamed.BuildersKt;
import unnamed.CoroutineExceptionHandlers;
import kotlin.Unit;

public final class AccountLogoutTask implements ActionCallback {
    public final int mode;
    public final AccountViewModel viewModel;

    public AccountLogoutTask(AccountViewModel accountViewModel, int i) {
        this.mode = i;
        this.viewModel = accountViewModel;
    }

    /** Runs the task: ActionCallback's (Function0's) method. */
    @Override
    public final Object invoke() {
        return run();
    }

    public final Object run() {
        Unit unit = Unit.INSTANCE;
        AccountViewModel accountViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                accountViewModel.getClass();
                BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(accountViewModel), null, null, new AccountViewModel$requestLogout$1(accountViewModel, null), 3);
                return unit;
            default:
                // The account is cleared before the coroutine is launched, so observers of
                // currentAccount see no account while the logout work is still running.
                accountViewModel.currentAccount.setValue(null);
                BuildersKt.launch(CoroutineExceptionHandlers.viewModelScope(accountViewModel), null, null, new AccountViewModel$logout$1(accountViewModel, null), 3);
                SharedPreferences.Editor edit = accountViewModel.preferences.edit();
                edit.remove("settingsUseSSO");
                edit.remove("settingsSSOUrl");
                edit.remove("settingsSSOUsername");
                edit.remove("settingsUrl");
                edit.remove("settingsUsername");
                edit.remove("settingsPassword");
                edit.remove("sessions_last_etag");
                edit.remove("sessions_last_modified");
                // apply() commits the removals to memory at once and writes them to disk in the
                // background.
                edit.apply();
                accountViewModel.useSso.setValue(Boolean.FALSE);
                accountViewModel.url.setValue("");
                accountViewModel.username.setValue("");
                accountViewModel.password.setValue("");
                accountViewModel.loggedIn.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
