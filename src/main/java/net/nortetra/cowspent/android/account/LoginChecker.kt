package net.nortetra.cowspent.android.account

import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import java.net.HttpURLConnection
import java.net.URL
import net.nortetra.cowspent.persistence.ProjectServerApi
import net.nortetra.cowspent.util.CospendClientUtil
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus

/** What logging out removes from this device (the logout confirmation shows it). */
typealias LogoutPreview = unnamed.ProjectStats

/** Opens the HTTP connections of the account screen. */
object HttpConnector {
    /**
     * A URL without a scheme throws MalformedURLException, and a non-HTTP scheme fails the cast.
     * checkLogin turns both into a status.
     */
    fun openConnection(url: String): HttpURLConnection = URL(url).openConnection() as HttpURLConnection
}

/**
 * Checks a user name and password on a server: the server's user endpoint answers the login
 * ({url}/ocs/v2.php/cloud/user, HTTP Basic authentication).
 */
object LoginChecker {
    /** OK when the server knows the login; a refused login is SSO_TOKEN_MISMATCH. */
    fun checkLogin(url: String, username: String, password: String): LoginStatus {
        return try {
            // Trimmed again, so raw input reaches the same endpoint that login() would.
            val conn = HttpConnector.openConnection(url.trim().trimEnd('/') + "/ocs/v2.php/cloud/user?format=json")
            try {
                // 10 s to connect and 30 s to read; a timeout becomes a status through statusOf.
                conn.connectTimeout = 10000
                conn.readTimeout = 30000
                conn.setRequestProperty("OCS-APIRequest", "true")
                conn.setRequestProperty("Accept", "application/json")
                conn.setRequestProperty("Authorization", ProjectServerApi.basicAuthorization(username, password))
                // Reading the response code sends the request.
                val code = conn.responseCode
                // Every code from 400 up becomes the exception that statusOf maps. Any code below
                // 400 counts as a good login.
                if (code >= 400) throw NextcloudHttpRequestFailedException(code, Exception(conn.responseMessage))
                LoginStatus.OK
            } finally {
                // Disconnects on both the OK and the throwing path.
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Every Exception ends here, so checkLogin returns a status rather than throwing one.
            CospendClientUtil.statusOf(e)
        }
    }
}
