/*
 * Receives the single sign-on account the user picked and hands it to the owning AccountActivity
 * by launching that activity's onActivityResult coroutine with the account.
 */
package net.nortetra.cowspent.android.account;

import com.nextcloud.android.sso.model.SingleSignOnAccount;

import unnamed.BuildersKt;

public final class AccountSsoCallback {
    public final AccountActivity activity;

    public AccountSsoCallback(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    public final void onAccountSelected(SingleSignOnAccount ssoAccount) {
        int i = AccountActivity.$stable;
        AccountActivity accountActivity = this.activity;
        BuildersKt.launch(androidx.lifecycle.a.a(accountActivity), null, null, new AccountActivity$onActivityResult$1$1(accountActivity, ssoAccount, null), 3);
    }
}
