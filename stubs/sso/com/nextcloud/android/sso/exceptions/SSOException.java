// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: the base of its exceptions.
package com.nextcloud.android.sso.exceptions;

public class SSOException extends Exception {
    public SSOException(String message, Throwable cause) {
        super(message, cause);
    }
}
