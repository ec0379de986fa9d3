package net.nortetra.cowspent.persistence

import android.content.Context
import com.nextcloud.android.sso.aidl.NextcloudRequest
import com.nextcloud.android.sso.api.NextcloudAPI
import com.nextcloud.android.sso.model.SingleSignOnAccount
import net.nortetra.cowspent.model.DBProject
import org.json.JSONObject

/**
 * The Nextcloud account signed in through single sign-on, reached through the Nextcloud Files app
 * (the sign-on service): the server's theme colour and Cospend version, the user's avatar.
 */
class NextcloudAccountClient(context: Context, account: SingleSignOnAccount) {
    private val api = NextcloudAPI(context, account)

    class Capabilities(private val color: String?, private val version: String?) {
        fun text(): String? = color

        fun version(): String? = version
    }

    class Account(val avatar: String)

    class User(val account: Account)

    /** The account's server answers for every project it keeps, so [project] picks nothing. */
    fun fetchCapabilities(@Suppress("UNUSED_PARAMETER") project: DBProject?): Capabilities {
        /**
         * An absent theming or cospend section gives null; a section lacking the key gives an
         * empty string. A missing capabilities object throws.
         */
        val capabilities = ocsData("/ocs/v2.php/cloud/capabilities").getJSONObject("capabilities")
        return Capabilities(
            capabilities.optJSONObject("theming")?.optString("color"),
            capabilities.optJSONObject("cospend")?.optString("version")
        )
    }

    /** The avatar is the path of the user's avatar image on the server. */
    fun fetchUser(@Suppress("UNUSED_PARAMETER") etag: String?): User {
        val id = ocsData("/ocs/v2.php/cloud/user").getString("id")
        // Path relative to the server's base URL, at 64 pixels; e.g. user id u1 gives
        // /index.php/avatar/u1/64.
        return User(Account("/index.php/avatar/$id/64"))
    }

    private fun ocsData(path: String): JSONObject {
        // OCS endpoints answer XML unless format=json is asked, and their JSON wraps the payload
        // in ocs.data.
        val request = NextcloudRequest.Builder().setMethod("GET").setUrl("$path?format=json").build()
        // use closes the stream even when reading throws; the whole body is read as UTF-8.
        val body = api.performNetworkRequest(request).use { it.readBytes().toString(Charsets.UTF_8) }
        return JSONObject(body).getJSONObject("ocs").getJSONObject("data")
    }
}
