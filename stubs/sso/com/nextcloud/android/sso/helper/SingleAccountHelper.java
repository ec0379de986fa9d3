// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here. Single sign-on needs the Nextcloud Files app to hand out an account; the stand-in
// has none, so it always refuses and the app uses the project's server URL and password instead.
package com.nextcloud.android.sso.helper;

import android.content.Context;

import com.nextcloud.android.sso.exceptions.NoCurrentAccountSelectedException;
import com.nextcloud.android.sso.model.SingleSignOnAccount;

public final class SingleAccountHelper {
    private SingleAccountHelper() {
    }

    public static SingleSignOnAccount getCurrentSingleSignOnAccount(Context context) throws NoCurrentAccountSelectedException {
        throw new NoCurrentAccountSelectedException();
    }
}
