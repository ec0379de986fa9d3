/*
 * Fetches the account avatar from the server on the IO dispatcher, stores it in preferences when
 * non-empty, and announces the change with an avatar_updated broadcast. The fetch is turned into a
 * login status: OK after the fetch returns, CONNECTION_FAILED on any exception, and
 * SSO_TOKEN_MISMATCH when there is no client. Only OK triggers the broadcast, which is sent even
 * when the avatar was empty and nothing was stored.
 */
package net.nortetra.cowspent.persistence

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.util.CospendClientUtil

internal suspend fun CowspentServerSyncHelper.getNcUserAvatar(task: GetNCUserAvatarTask) {
    val status = withContext(Dispatchers.IO) {
        val client = task.helper.client()
        Log.i("d", "STARTING get account avatar")
        client?.let {
            val etag: String? = null
            Log.d("d", "getNextcloudUserAvatar()")
            try {
                val response = it.fetchUser(etag)
                val avatar = response.account.avatar
                if (avatar.isNotEmpty()) {
                    val prefs = task.helper.preferences
                    val editor = prefs.edit()
                    editor.putString(
                        task.helper.context.getString(R.string.pref_key_avatar),
                        avatar
                    )
                    editor.apply()
                }
                CospendClientUtil.LoginStatus.OK
            } catch (e: Exception) {
                Log.e("d", "Exception in get avatar", e)
                CospendClientUtil.LoginStatus.CONNECTION_FAILED
            }
        } ?: CospendClientUtil.LoginStatus.SSO_TOKEN_MISMATCH
    }
    // This check runs after withContext returns, so the broadcast is sent from the caller's
    // context.
    if (status == CospendClientUtil.LoginStatus.OK) {
        task.helper.context.sendBroadcast(
            Intent("net.nortetra.cowspent.broadcast.avatar_updated")
        )
    }
}
