package net.nortetra.cowspent.persistence

import android.util.Base64
import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.CospendClientUtil
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiResponse
import unnamed.BillParser

/**
 * Where and as whom a project is reached. [serverUrl] is the server's base URL; for a COSPEND
 * project it ends with /index.php/apps/cospend. A project of the logged-in account has no password
 * of its own: the account's [login] reaches it.
 */
class ProjectCredentials(
    val type: ProjectType, val serverUrl: String, val projectId: String, val password: String, val login: AccountLogin? = null
) {
    companion object {
        /** Null for a project that is not kept on a server. */
        @JvmStatic
        fun of(project: DBProject): ProjectCredentials? {
            // Trimming keeps paths built as serverUrl + "/api/..." from holding a double slash.
            val url = project.serverUrl?.trimEnd('/')
            if (project.isLocal || url.isNullOrEmpty()) return null
            return ProjectCredentials(project.type, url, project.remoteId, project.password)
        }
    }
}

/** A server answer as the callers read it: its JSON body, and how the request ended. */
class ApiResult(private val response: ApiResponse?, private val status: LoginStatus) {
    /**
     * The body is read through a throwaway BillParser subclass; a failed edit hands it a null
     * response.
     */
    fun json(): JSONObject = object : BillParser(response, false) {}.dataObject

    fun status(): LoginStatus = status
}

/**
 * The public API of a project server, reached with the project's id and password, over plain HTTP
 * (form-encoded requests, JSON answers):
 * - COSPEND: `{serverUrl}/api/projects/{id}/{password}/...`;
 * - IHATEMONEY: `{serverUrl}/api/projects/{id}/...` with HTTP Basic authentication;
 * - a project of the logged-in account: `{serverUrl}/api/v1/projects/{id}/...` with the account's
 *   login (HTTP Basic authentication), where `{serverUrl}/api/v1/projects` lists the account's projects.
 * [cospendVersion] is the server's app version when the account told it; this client speaks the
 * public API that every version answers.
 *
 * An HTTP error status throws [NextcloudHttpRequestFailedException], a failed connection an
 * IOException.
 */
class ProjectServerApi(val cospendVersion: String?) {

    /**
     * A project with no server throws IllegalStateException, and an HTTP failure throws; this
     * never returns a status other than OK.
     */
    fun getProjectInfo(project: DBProject): ApiResult =
        ApiResult(request(ProjectCredentials.of(project) ?: error("Project ${project.id} is not on a server"), "GET", ""), LoginStatus.OK)

    /**
     * Renames the project, sets its password (when not null), contact e-mail ([userName]) and, on a
     * COSPEND server, its main currency's name.
     */
    fun editRemoteProject(
        credentials: ProjectCredentials, name: String?, password: String?, userName: String?, currencyName: String? = null
    ): ApiResult {
        val form = ArrayList<Pair<String, String>>()
        name?.let { form.add("name" to it) }
        userName?.let { form.add("contact_email" to it) }
        currencyName?.let { form.add("currencyname" to it) }
        // A project of the account has no password of its own to send.
        (password ?: credentials.password).takeIf { it.isNotEmpty() }?.let { form.add("password" to it) }
        // Unlike request, failures here come back as a status instead of being thrown.
        return try {
            ApiResult(request(credentials, "PUT", "", form), LoginStatus.OK)
        } catch (e: Exception) {
            ApiResult(null, CospendClientUtil.statusOf(e))
        }
    }

    /** Sends one request; [path] follows the project's own URL ("" for the project itself). */
    fun request(credentials: ProjectCredentials, method: String, path: String, form: List<Pair<String, String>>? = null): ApiResponse {
        // The id is a path segment, so it is percent-encoded; COSPEND's password in the path is
        // encoded the same way.
        val id = encode(credentials.projectId)
        // An account login is checked first, so such a project never puts a password in its URL,
        // whatever its type.
        val base = if (credentials.login != null) {
            "${credentials.serverUrl}/api/v1/projects/$id"
        } else if (credentials.type == ProjectType.COSPEND) {
            "${credentials.serverUrl}/api/projects/$id/${encode(credentials.password)}"
        } else {
            "${credentials.serverUrl}/api/projects/$id"
        }
        // COSPEND sends its password in the path and no Authorization header; only IHATEMONEY and
        // account projects send one.
        val authorization = credentials.login?.authorization()
            ?: if (credentials.type == ProjectType.IHATEMONEY) basicAuthorization(credentials.projectId, credentials.password) else null
        return send(base + path, method, form, authorization)
    }

    /** The projects of the logged-in account on its server (remote id, name, the server's base URL). */
    fun getAccountProjects(login: AccountLogin): List<DBAccountProject> {
        val body = send(login.cospendUrl + "/api/v1/projects", "GET", null, login.authorization()).body.trim()
        // Accepts either a bare JSON array or an OCS envelope with the array under ocs.data.
        val list = if (body.startsWith("[")) JSONArray(body) else JSONObject(body).getJSONObject("ocs").getJSONArray("data")
        return (0 until list.length()).map { i ->
            val project = list.getJSONObject(i)
            val remoteId = project.getString("id")
            // A project with no name is listed under its remote id.
            DBAccountProject(0, remoteId, project.optString("name").ifEmpty { remoteId }, login.url)
        }
    }

    private fun send(url: String, method: String, form: List<Pair<String, String>>?, authorization: String?): ApiResponse {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // Timeouts in milliseconds: 10 s to connect, 30 s per read.
            connection.connectTimeout = 10000
            connection.readTimeout = 30000
            connection.setRequestProperty("Accept", "application/json")
            authorization?.let { connection.setRequestProperty("Authorization", it) }
            if (form != null) {
                val body = form.joinToString("&") { (k, v) -> encode(k) + "=" + encode(v) }.toByteArray(Charsets.UTF_8)
                // doOutput must be set before outputStream is opened, or no body can be written.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // From 400 on, the body is in errorStream, and inputStream would throw; errorStream
            // may be null, which gives empty text.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (code >= 400) {
                // Only the first 200 characters of the error body are kept in the exception.
                throw NextcloudHttpRequestFailedException(code, Exception(text.take(200)))
            }
            return ApiResponse(code, text)
        } finally {
            // Releases the connection on every path, the thrown one too.
            connection.disconnect()
        }
    }

    /** Sends a new row and returns the id the server gave it (a bare number, or an object's "id"). */
    fun create(credentials: ProjectCredentials, path: String, form: List<Pair<String, String>>): Long {
        val body = request(credentials, "POST", path, form).body.trim()
        // e.g. 42, "42" or {"id":42} all give 42; any other body throws NumberFormatException.
        return if (body.startsWith("{")) JSONObject(body).getLong("id") else body.trim('"').toLong()
    }

    /**
     * URLEncoder writes a space as +, which a path would keep as a plus; e.g. "a b+c" becomes
     * a%20b%2Bc.
     */
    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    companion object {
        /** The Authorization header of HTTP Basic authentication. */
        @JvmStatic
        fun basicAuthorization(user: String, password: String): String =
            "Basic " + Base64.encodeToString("$user:$password".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
