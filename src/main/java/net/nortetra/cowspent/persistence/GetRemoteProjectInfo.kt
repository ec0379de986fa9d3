/*
 * Loads a project's info from the server and reports the outcome through the task callback. For
 * Cospend projects it first asks the capabilities for a version, keeping null when there is no
 * client or the call throws, and passes that version to createApi. Name and contact_email are read
 * from the JSON, with missing or null fields becoming empty strings, and are logged. HTTP request
 * failures and other exceptions are kept in separate task lists and mapped to REQ_FAILED or
 * CONNECTION_FAILED. The callback gets an empty id and an error text that is empty only on
 * success.
 */
package net.nortetra.cowspent.persistence

import android.util.Log
import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.CospendClientUtil

internal suspend fun CowspentServerSyncHelper.getRemoteProjectInfo(task: GetRemoteProjectInfoTask) {
    val status = withContext(Dispatchers.IO) {
        val helper = task.helper
        val project = task.project
        var version: String? = null
        if (project.type == ProjectType.COSPEND) {
            val client = helper.client()
            if (client != null) {
                try {
                    version = client.fetchCapabilities(project).version()
                } catch (e: Exception) {
                    Log.i("d", "Failed to get cospend version when syncing: $e")
                }
            }
        }
        val api = helper.createApi(version)
        return@withContext try {
            val projectInfo = api.getProjectInfo(project)
            val name = projectInfo.json().let {
                if (it.has("name") && !it.isNull("name"))
                    it.getString("name") else ""
            }
            val contactEmail = projectInfo.json().let {
                if (it.has("contact_email") &&
                    !it.isNull("contact_email"))
                    it.getString("contact_email") else ""
            }
            Log.i("d", "Project info: $name and $contactEmail")
            CospendClientUtil.LoginStatus.OK
        } catch (e: NextcloudHttpRequestFailedException) {
            task.requestFailures.add(helper.errorMessage(e))
            CospendClientUtil.LoginStatus.REQ_FAILED
        } catch (e: Exception) {
            Log.e("d", "Failed to get project info: $e")
            task.connectionErrors.add(e)
            CospendClientUtil.LoginStatus.CONNECTION_FAILED
        }
    }
    val errorMessage = task.helper.let { helper ->
        var errorMessage = ""
        if (status != CospendClientUtil.LoginStatus.OK) {
            errorMessage = ""
            for (message in task.requestFailures) {
                errorMessage += message + "\n"
            }
            errorMessage += "\n"
            for (e in task.connectionErrors) {
                val cName = e.javaClass.name
                errorMessage += cName + ": " + e.message
            }
        }
        errorMessage
    }
    task.callback.onComplete("", errorMessage)
}
