package net.nortetra.cowspent.persistence

import android.content.Context
import android.content.SharedPreferences
import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import com.nextcloud.android.sso.exceptions.SSOException
import com.nextcloud.android.sso.helper.SingleAccountHelper
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType

/**
 * Talks to the server of one project (or, with no project, only to the signed-in account): the
 * project's API, its credentials, and the account client.
 */
class CowspentServerSyncHelper(val config: DatabaseConfig, val project: DBProject?) {
    /**
     * The context, preferences and database are always read from config, so this helper holds no
     * copy of its own.
     */
    val context: Context get() = config.context
    val preferences: SharedPreferences get() = config.preferences
    val db: CowspentDatabase get() = config.database
    /**
     * An alias of db; both return config.database.
     */
    val database: CowspentDatabase get() = db

    fun createApi(cospendVersion: String?): ProjectServerApi = ProjectServerApi(cospendVersion)

    /**
     * The project's server URL, id and password; null for a project that is not on a server. A
     * project of the logged-in account (COSPEND, on the account's server, without a password of its
     * own) is reached with the account's login.
     */
    fun credentialsOrNull(): ProjectCredentials? = project?.let { ProjectCredentials.of(it) }?.let { c ->
        val login = if (c.type == ProjectType.COSPEND && c.password.isEmpty()) AccountLogin.of(context) else null
        // The account's login replaces the project's own credentials only when the account's
        // Cospend URL equals the project's server URL. A passwordless COSPEND project on another
        // server keeps its credentials unchanged.
        if (login != null && login.cospendUrl == c.serverUrl) ProjectCredentials(c.type, c.serverUrl, c.projectId, c.password, login) else c
    }

    /** The account signed in through single sign-on, or null when there is none. */
    fun client(): NextcloudAccountClient? =
        try {
            // getCurrentSingleSignOnAccount throws SSOException when no account has been picked,
            // and that case becomes null.
            NextcloudAccountClient(context, SingleAccountHelper.getCurrentSingleSignOnAccount(context))
        } catch (e: SSOException) {
            null
        }

    fun errorMessage(e: NextcloudHttpRequestFailedException): String =
        "HTTP ${e.statusCode}: " + (e.cause?.message ?: "")
}

/** Told the outcome of a task: the project's id on its server, and an error text (empty on success). */
fun interface TaskCallback {
    /**
     * An empty errorMessage means success; callers test isEmpty() rather than null.
     */
    fun onComplete(serverId: String, errorMessage: String)
}

/** Rename a project on its server, set its password or contact e-mail ([userName]). */
class EditRemoteProjectTask(
    val helper: CowspentServerSyncHelper,
    val project: DBProject,
    val serverId: String?,
    val name: String?,
    val password: String?,
    val userName: String?,
    val lastUpdate: Long?,
    val callback: TaskCallback
) {
    val messages: MutableList<String> = ArrayList()
    val exceptions: MutableList<Throwable> = ArrayList()
}

/** Read the server's theme colour through the signed-in account. */
class GetNCColorTask(val helper: CowspentServerSyncHelper)

/** Read the signed-in account's avatar. */
class GetNCUserAvatarTask(val helper: CowspentServerSyncHelper)

/** Ask the server for a project (checks its id and password). */
class GetRemoteProjectInfoTask(val helper: CowspentServerSyncHelper, val project: DBProject, val callback: TaskCallback) {
    val requestFailures: MutableList<String> = ArrayList()
    val connectionErrors: MutableList<Throwable> = ArrayList()
}
