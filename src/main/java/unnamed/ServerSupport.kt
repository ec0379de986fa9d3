package unnamed

import android.content.Context
import net.nortetra.cowspent.R

/** What the account's server offers the app. */
object ServerSupport {
    /** A theme colour of the server is known (the sync stores it). */
    @JvmStatic
    fun supportsColor(context: Context): Boolean =
        SizeUtils.defaultPreferences(context).contains(context.getString(R.string.pref_key_server_color))
}
