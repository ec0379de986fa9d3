// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: the channel through which the Nextcloud Files app sends an account's requests.
// There is no Files app to talk to, so every request fails.
package com.nextcloud.android.sso.api;

import android.content.Context;

import com.nextcloud.android.sso.aidl.NextcloudRequest;
import com.nextcloud.android.sso.exceptions.SSOException;
import com.nextcloud.android.sso.model.SingleSignOnAccount;

import java.io.InputStream;

public class NextcloudAPI {
    public NextcloudAPI(Context context, SingleSignOnAccount account) {
    }

    public InputStream performNetworkRequest(NextcloudRequest request) throws Exception {
        throw new SSOException("The Nextcloud Files app is not available", null);
    }
}
