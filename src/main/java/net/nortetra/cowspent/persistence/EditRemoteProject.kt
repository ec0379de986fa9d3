/*
 * Sends an edited project name, password and user name to the server on the IO dispatcher. Then,
 * on the caller's context, it either writes the same values into the local database or builds an
 * error text. The status of the API call decides the branch. A null credentials value counts as
 * SSO_TOKEN_MISMATCH, which also sends a token-mismatch broadcast. The callback is always called
 * with the server id, or an empty string, and an error text that is empty on success.
 */
package net.nortetra.cowspent.persistence

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.util.CospendClientUtil

internal suspend fun CowspentServerSyncHelper.editRemoteProject(task: EditRemoteProjectTask) {
    val status = withContext(Dispatchers.IO) {
        val helper = task.helper
        val version: String? = null
        val api = helper.createApi(version)
        // When credentialsOrNull returns null, no request is made and the status comes from the
        // elvis fallback.
        helper.credentialsOrNull()?.let { v ->
            return@withContext api.editRemoteProject(v, task.name, task.password, task.userName).status()
        } ?: CospendClientUtil.LoginStatus.SSO_TOKEN_MISMATCH
    }
    val errorMessage = task.helper.let { helper ->
        var errorMessage = ""
        // The text holds the sync error line, then each task message on its own line, a blank
        // line, and then each exception as class name and message.
        if (status != CospendClientUtil.LoginStatus.OK) {
            // There was an error updating the project info
            errorMessage += helper.context.getString(R.string.error_sync,
                helper.context.getString(status.getStringRes())) + "\n\n"
            for (message in task.messages) {
                errorMessage += message + "\n"
            }
            errorMessage += "\n"
            for (e in task.exceptions) {
                val cName = e.javaClass.name
                errorMessage += cName + ": " + e.message
            }

            // Handle SSO token mismatch
            if (status == CospendClientUtil.LoginStatus.SSO_TOKEN_MISMATCH) {
                helper.context.sendBroadcast(
                    Intent("net.nortetra.cowspent.broadcast.token_mismatch")
                )
            }
        } else {
            // Update local DB if the connection was successful
            CowspentDatabase.updateProject(
                helper.db,
                task.project.id,
                task.serverId,
                task.name,
                task.password,
                lastUpdate = task.lastUpdate,
                email = task.userName)
        }
        errorMessage
    }
    task.callback.onComplete(task.serverId ?: "", errorMessage)
}
