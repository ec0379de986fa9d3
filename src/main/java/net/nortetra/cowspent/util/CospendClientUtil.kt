package net.nortetra.cowspent.util

import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import java.io.IOException
import net.nortetra.cowspent.R

object CospendClientUtil {

    /** How a request to a project server ended, with the text that tells the user. */
    enum class LoginStatus(private val stringRes: Int) {
        /**
         * statusOf() never yields OK or NO_NETWORK. An IOException maps to CONNECTION_FAILED, not
         * to NO_NETWORK.
         */
        OK(R.string.login_status_ok),
        SSO_TOKEN_MISMATCH(R.string.login_status_token_mismatch),
        REQ_FAILED(R.string.login_status_req_failed),
        CONNECTION_FAILED(R.string.login_status_connection_failed),
        NO_NETWORK(R.string.login_status_no_network);

        fun getStringRes(): Int = stringRes

        /**
         * This returns the same resource as getStringRes(), so the two can be used
         * interchangeably.
         */
        fun getMessageRes(): Int = getStringRes()
    }

    /** A refused login (HTTP 401 or 403) is a token mismatch; other HTTP errors are failed requests. */
    @JvmStatic
    fun statusOf(e: Throwable): LoginStatus = when (e) {
        is NextcloudHttpRequestFailedException ->
            if (e.statusCode == 401 || e.statusCode == 403) LoginStatus.SSO_TOKEN_MISMATCH else LoginStatus.REQ_FAILED
        is IOException -> LoginStatus.CONNECTION_FAILED
        else -> LoginStatus.REQ_FAILED
    }
}
