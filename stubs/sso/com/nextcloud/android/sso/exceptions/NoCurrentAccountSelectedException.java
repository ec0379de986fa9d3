// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: no account has been chosen for single sign-on.
package com.nextcloud.android.sso.exceptions;

public class NoCurrentAccountSelectedException extends SSOException {
    public NoCurrentAccountSelectedException() {
        super("No account chosen for single sign-on", null);
    }
}
