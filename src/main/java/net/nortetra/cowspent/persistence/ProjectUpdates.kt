package net.nortetra.cowspent.persistence

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Changes of a project that its server gets too. */
class ProjectUpdates(private val db: CowspentDatabase) {
    /**
     * SupervisorJob keeps one failed update from cancelling the others; Dispatchers.IO keeps
     * network and database off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sends the archive time of a project kept on a server (seconds; -1 unarchives it); [callback]
     * runs on the main thread when the server refuses it or can't be reached.
     */
    fun update(projectId: Long, archivedTs: Long, callback: () -> Unit) {
        scope.launch {
            // A missing project, or one without credentials, ends quietly without calling
            // [callback].
            val project = db.getProject(projectId) ?: return@launch
            val credentials = CowspentServerSyncHelper(db.config, project).credentialsOrNull() ?: return@launch
            try {
                ProjectServerApi(null).request(credentials, "PUT", "", listOf("archived_ts" to archivedTs.toString()))
            } catch (e: Exception) {
                // The coroutine runs on an IO thread, so the callback is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post(callback)
            }
        }
    }
}
