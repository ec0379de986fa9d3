// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: a request that the server answered with an HTTP error status. The app's plain
// HTTP client throws it too, so one catch serves both.
package com.nextcloud.android.sso.exceptions;

public class NextcloudHttpRequestFailedException extends SSOException {
    private final int statusCode;

    public NextcloudHttpRequestFailedException(int statusCode, Throwable cause) {
        super("HTTP " + statusCode, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
