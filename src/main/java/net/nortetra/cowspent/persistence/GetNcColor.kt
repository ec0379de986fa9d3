/*
 * Reads a color string from the server capabilities on the IO dispatcher and stores it as an int
 * in shared preferences under the server-color key. Nothing happens when client() returns null.
 * Any exception from the fetch or the parse is logged and dropped, so the stored color stays as it
 * was.
 */
package net.nortetra.cowspent.persistence

import android.graphics.Color
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R

internal suspend fun CowspentServerSyncHelper.getNcColor(task: GetNCColorTask) {
    withContext(Dispatchers.IO) {
        val client = task.helper.client()
        Log.i("d", "STARTING get color")
        client?.let {
            Log.d("d", "getNextcloudColor()")
            try {
                var color = it.fetchCapabilities(null).text()
                // Only a non-empty string starting with '#' is parsed, so any other value leaves
                // the preference untouched.
                if (!color.isNullOrEmpty() && color.startsWith("#")) {
                    // Expand the short form #rgb to #rrggbb
                    if (color.length == 4) {
                        color = "#" +
                                color[1] + color[1] +
                                color[2] + color[2] +
                                color[3] + color[3]
                    }
                    val colorInt = Color.parseColor(color)
                    Log.d("d", "COLOR from server is $color")

                    val prefs = task.helper.preferences
                    val editor = prefs.edit()
                    editor.putInt(
                        task.helper.context.getString(R.string.pref_key_server_color),
                        colorInt
                    )
                    // apply writes the preference asynchronously.
                    editor.apply()
                }
            } catch (e: Exception) {
                Log.e("d", "Exception in get color", e)
            }
        }
    }
}
