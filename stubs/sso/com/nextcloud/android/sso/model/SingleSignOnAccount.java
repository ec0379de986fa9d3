// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: an account shared by the Nextcloud Files app.
package com.nextcloud.android.sso.model;

public class SingleSignOnAccount {
    public String name;
    public String token;
}
