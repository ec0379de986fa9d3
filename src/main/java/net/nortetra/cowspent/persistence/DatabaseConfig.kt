package net.nortetra.cowspent.persistence

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.CospendClientUtil
import unnamed.ConfigCompanion
import unnamed.ConnectivityChecks
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import unnamed.SyncCallback
import unnamed.SyncResultBroadcaster

/**
 * The sync of the database's remote projects (the database calls it config, syncManager and
 * syncHelper): one project at a time, on a background thread, each outcome broadcast
 * (net.nortetra.cowspent.broadcast.project_synced, .project_sync_failed with the error message and
 * project id, .token_mismatch when the server refuses the login) and told to [syncListeners].
 */
class DatabaseConfig(@JvmField val context: Context, @JvmField val database: CowspentDatabase) {
    @JvmField val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Copy-on-write, so a listener may add or remove itself while onFinish is being delivered.
     */
    @JvmField val syncListeners: MutableCollection<SyncCallback> = CopyOnWriteArrayList()
    @JvmField val accountProjectDao = AccountProjectDao(database)

    /**
     * SupervisorJob: one failing sync job does not cancel the others launched in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    private val mainHandler = Handler(Looper.getMainLooper())

    class AccountProjectDao(private val database: CowspentDatabase) {
        fun getAllAccountProjects(): List<DBAccountProject> = database.getAccountProjects()
    }

    /**
     * Unlike startSync with overrideSync, this requires sync to be on in the settings.
     */
    fun isSyncPossible(): Boolean = canSync(context)

    fun isNetworkAvailable(): Boolean = ConnectivityChecks.isOnline(context)

    /**
     * Sends a project's [name] and main currency's name to its server, off the main thread; [callback]
     * hears the outcome on the main thread. Without network nothing is sent.
     */
    fun syncProject(projectId: Long, name: String?, newCurrencyName: String?, callback: IResponseCallback<*>?) {
        // Offline, or when the project row is gone, the callback is never called.
        if (!isNetworkAvailable()) return
        scope.launch {
            val project = database.getProject(projectId) ?: return@launch
            val status = CowspentServerSyncHelper(this@DatabaseConfig, project).credentialsOrNull()?.let {
                ProjectServerApi(null).editRemoteProject(it, name, null, null, newCurrencyName).status()
            } ?: LoginStatus.SSO_TOKEN_MISMATCH
            mainHandler.post {
                if (status == LoginStatus.OK) {
                    callback?.onSuccess()
                } else {
                    callback?.onError(context.getString(R.string.error_sync, context.getString(status.getStringRes())))
                }
            }
        }
    }

    /**
     * Syncs the project [project] gives, whose id is [projectFilter], read again from the database
     * when the job runs; [full] pulls every bill, not only those changed since the last sync.
     * [overrideSync] syncs in offline mode too. Returns null, starting nothing, without network.
     */
    fun startSync(overrideSync: Boolean, projectFilter: Long, full: Boolean, project: () -> DBProject): Job? {
        // Being online is required even with overrideSync; overrideSync only bypasses the settings
        // switch.
        if (!ConnectivityChecks.isOnline(context) || !(overrideSync || SyncPreferences.isSyncEnabled(context))) return null
        return scope.launch {
            // The mutex runs syncs, account syncs and remote edits one at a time, in the order
            // they take the lock.
            mutex.withLock {
                // The row in the database wins; the caller's project is used only when the row is
                // missing.
                val current = database.getProject(projectFilter) ?: project()
                val run = SyncRun(CowspentServerSyncHelper(this@DatabaseConfig, current), full)
                broadcastResult(current.id, run.run(), run)
            }
            // Listeners are told outside the lock, after every run, whether it succeeded or
            // failed.
            notifyListeners()
        }
    }

    /**
     * Reads the single sign-on account's colour and avatar (getNcColor, getNcUserAvatar). With an
     * account logged in, then reads its projects (syncAccountProjects); then syncs every
     * remote project that is not archived, and broadcasts one outcome for all
     * (…broadcast.broadcast_acc_proj_synced, or …broadcast_acc_proj_failed with the messages).
     */
    fun syncAccount(): Job? {
        if (!isSyncPossible()) return null
        return scope.launch {
            val broadcaster = SyncResultBroadcaster(this@DatabaseConfig)
            var status = LoginStatus.OK
            // The single sign-on account's theme colour and avatar (nothing without such an account).
            val accountHelper = CowspentServerSyncHelper(this@DatabaseConfig, null)
            // Colour and avatar are read before the lock, so they do not wait behind a running
            // project sync.
            accountHelper.getNcColor(GetNCColorTask(accountHelper))
            accountHelper.getNcUserAvatar(GetNCUserAvatarTask(accountHelper))
            mutex.withLock {
                // Without an account login, the account's projects are skipped, but the remote
                // projects below still sync.
                AccountLogin.of(context)?.let { login ->
                    try {
                        syncAccountProjects(login)
                    } catch (e: Exception) {
                        // A failure here is recorded and does not stop the per-project syncs.
                        status = CospendClientUtil.statusOf(e)
                        broadcaster.throwables.add(e)
                    }
                }
                for (project in database.getProjects().filter { !it.isSyncDisabled && !it.isExcludedFromAccountSync }) {
                    val run = SyncRun(CowspentServerSyncHelper(this@DatabaseConfig, project), false)
                    val result = run.run()
                    if (result != LoginStatus.OK) {
                        // Once SSO_TOKEN_MISMATCH is recorded it is kept; any other status is
                        // overwritten by the latest failing project.
                        if (status != LoginStatus.SSO_TOKEN_MISMATCH) status = result
                        broadcaster.errorMessages.add(project.name + ": " + run.messages.joinToString("\n"))
                        broadcaster.throwables.addAll(run.exceptions)
                    }
                }
            }
            broadcaster.broadcastStatus(status)
            notifyListeners()
        }
    }

    fun sync() {
        syncAccount()
    }

    /**
     * Syncs one project, asked for by the user (in offline mode too); [callback] runs on the main
     * thread when the sync has ended. Returns false, starting nothing, without network.
     */
    fun sync(projectId: Long, callback: () -> Unit): Boolean {
        // The project read here is what the lambda hands back if the row has vanished by the time
        // the job runs.
        val project = database.getProject(projectId) ?: return false
        val job = startSync(true, projectId, false) { project } ?: return false
        // invokeOnCompletion also fires on cancellation or failure, so the callback runs however
        // the sync ends.
        job.invokeOnCompletion { mainHandler.post { callback() } }
        return true
    }

    /**
     * Sends a remote project's new [name], contact [email] and [password] (null keeps it) to its
     * server, signing in with the password stored now; the server's OK rewrites the local row and
     * runs [callback] on the main thread, a refusal is broadcast as a failed sync of the project.
     * Returns false, sending nothing, without network.
     */
    fun updateRemoteProject(
        projectId: Long, name: String?, email: String?, password: String?, serverId: String? = null, lastUpdate: Long? = null,
        callback: () -> Unit
    ): Boolean {
        // Returns true once the edit is queued, before the server has answered.
        if (!ConnectivityChecks.isOnline(context)) return false
        val project = database.getProject(projectId) ?: return false
        scope.launch {
            mutex.withLock {
                val helper = CowspentServerSyncHelper(this@DatabaseConfig, project)
                // email goes in as the task's userName, the project's contact e-mail.
                helper.editRemoteProject(EditRemoteProjectTask(helper, project, serverId, name, password, email, lastUpdate) { _, error ->
                    if (error.isEmpty()) {
                        mainHandler.post { callback() }
                    } else {
                        send(
                            Intent(BROADCAST + "project_sync_failed")
                                .putExtra("net.nortetra.cowspent.broadcast_error_message", error.trim())
                                .putExtra("net.nortetra.cowspent.broadcast_project_id", projectId)
                        )
                    }
                })
            }
            // Listeners are told even when the edit failed.
            notifyListeners()
        }
        return true
    }

    /** Plans the background sync of every remote project, hourly while a network is there. */
    fun scheduleSync() {
        // WorkManager.initialize throws if WorkManager is already initialized, hence the check.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        val request = PeriodicWorkRequestBuilder<SyncWorker>(1, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves an existing schedule in place, so calling this again does not restart the
        // hourly period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * Joins a project kept on a server: checks its id and password there, then stores it (setting
     * [project]'s id) with the server's name; a project joined before keeps its row. Its members and
     * bills come with its first sync (startSync). A COSPEND server URL gets the app path
     * /index.php/apps/cospend when it lacks it.
     */
    suspend fun joinRemoteProject(project: DBProject): LoginStatus {
        if (!ConnectivityChecks.isOnline(context)) return LoginStatus.NO_NETWORK
        // Blanks and trailing slashes are cut before the path check, so "…/apps/cospend/" does not
        // get the path twice.
        var url = (project.serverUrl ?: "").trim().trimEnd('/')
        if (project.type == ProjectType.COSPEND && !url.endsWith(COSPEND_PATH)) url += COSPEND_PATH
        project.serverUrl = url
        val known = withContext(Dispatchers.IO) {
            // A match needs the same type, remote id and normalised URL; the password is not
            // compared.
            database.getProjects().firstOrNull { it.type == project.type && it.remoteId == project.remoteId && it.serverUrl == url }
        }
        if (known != null) {
            // An already joined project returns OK without contacting the server, and its stored
            // password is left as it was.
            project.id = known.id
            return LoginStatus.OK
        }
        val helper = CowspentServerSyncHelper(this, project)
        val status = withContext(Dispatchers.IO) {
            try {
                val info = helper.createApi(null).getProjectInfo(project).json()
                // An empty name from the server falls back to the remote id.
                project.name = info.optString("name").ifEmpty { project.remoteId }
                database.addProject(project)
                LoginStatus.OK
            } catch (e: Exception) {
                // Any failure, from the network or the JSON, becomes a status, and the project is
                // not stored.
                CospendClientUtil.statusOf(e)
            }
        }
        return status
    }

    suspend fun joinRemoteProject(serverUrl: String, remoteId: String, password: String, type: ProjectType): LoginStatus =
        joinRemoteProject(DBProject(0, remoteId, password, "", serverUrl, null, type))

    private fun broadcastResult(projectId: Long, status: LoginStatus, run: SyncRun) {
        if (status == LoginStatus.OK) {
            send(Intent(BROADCAST + "project_synced"))
            return
        }
        // The message is the error_sync text, a blank line, each run message, then each exception
        // as "Class: message", all trimmed at the end.
        var message = context.getString(R.string.error_sync, context.getString(status.getStringRes())) + "\n\n"
        run.messages.forEach { message += it + "\n" }
        run.exceptions.forEach { message += it.javaClass.name + ": " + it.message + "\n" }
        send(
            Intent(BROADCAST + "project_sync_failed")
                .putExtra("net.nortetra.cowspent.broadcast_error_message", message.trim())
                .putExtra("net.nortetra.cowspent.broadcast_project_id", projectId)
        )
        // token_mismatch is sent in addition to project_sync_failed, not instead of it.
        if (status == LoginStatus.SSO_TOKEN_MISMATCH) send(Intent(BROADCAST + "token_mismatch"))
    }

    private fun send(intent: Intent) {
        // setPackage limits delivery to this app's own receivers.
        context.sendBroadcast(intent.setPackage(context.packageName))
    }

    private fun notifyListeners() {
        // onFinish always runs on the main thread.
        mainHandler.post { syncListeners.forEach { it.onFinish() } }
    }

    companion object : ConfigCompanion {
        private const val BROADCAST = "net.nortetra.cowspent.broadcast."
        private const val COSPEND_PATH = "/index.php/apps/cospend"
        private const val SYNC_WORK = "sync"

        /**
         * The key that names a project of the account in the set of forgotten ones: its remote id
         * and its server's base URL (without /index.php/apps/cospend).
         */
        @JvmStatic
        fun projectKey(remoteId: String, serverUrl: String): String = "$remoteId@${serverUrl.trimEnd('/').removeSuffix(COSPEND_PATH)}"

        /** [updateRemoteProject] with the defaults of [defaults]' bits (16 serverId, 32 lastUpdate). */
        @JvmStatic
        fun updateRemoteProjectWithDefaults(
            config: DatabaseConfig, projectId: Long, name: String?, email: String?, password: String?, serverId: String?,
            lastUpdate: Long?, callback: () -> Unit, defaults: Int
        ): Boolean = config.updateRemoteProject(
            projectId, name, email, password, if (defaults and 16 != 0) null else serverId,
            if (defaults and 32 != 0) null else lastUpdate, callback
        )

        /**
         * Same key as projectKey.
         */
        @JvmStatic
        fun build(remoteId: String, serverUrl: String): String = projectKey(remoteId, serverUrl)

        /**
         * Same key as projectKey.
         */
        @JvmStatic
        fun forgottenProjectKey(remoteId: String, serverUrl: String): String = projectKey(remoteId, serverUrl)

        /** Sync is on in the settings and a network is there. */
        @JvmStatic
        fun canSync(context: Context): Boolean = SyncPreferences.isSyncEnabled(context) && ConnectivityChecks.isOnline(context)
    }
}
