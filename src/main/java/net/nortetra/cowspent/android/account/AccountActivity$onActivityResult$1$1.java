package net.nortetra.cowspent.android.account;

import com.nextcloud.android.sso.model.SingleSignOnAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that AccountSsoCallback launches for the account that single sign-on chose: it keeps
 * that account as the login ({@link AccountActivity#useSsoAccount}), handing the continuation on.
 */
public final class AccountActivity$onActivityResult$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AccountActivity activity;
    private final SingleSignOnAccount account;

    /**
     * The completion is not kept. Each invoke gets its own continuation and hands it to
     * useSsoAccount.
     */
    public AccountActivity$onActivityResult$1$1(AccountActivity activity, SingleSignOnAccount account, Continuation<?> completion) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns useSsoAccount's result as it is, the suspension marker included, so the caller
        // suspends until the preferences are written.
        return activity.useSsoAccount(account, continuation);
    }
}
