// Stand-in for the Nextcloud single sign-on library (com.nextcloud.android.sso), which is not
// served here: a request to hand to the Nextcloud Files app.
package com.nextcloud.android.sso.aidl;

public class NextcloudRequest {
    public String method;
    public String url;

    public static class Builder {
        private final NextcloudRequest request = new NextcloudRequest();

        public Builder setMethod(String method) {
            request.method = method;
            return this;
        }

        public Builder setUrl(String url) {
            request.url = url;
            return this;
        }

        public NextcloudRequest build() {
            return request;
        }
    }
}
