package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.widget.Toast

/** The app's message and preference helpers. */
object SizeUtils {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) = showMessage(context, message)

    @JvmStatic
    fun defaultPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
