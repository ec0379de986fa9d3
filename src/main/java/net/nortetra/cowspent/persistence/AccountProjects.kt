package net.nortetra.cowspent.persistence

import android.content.ContentValues
import android.content.Context
import android.preference.PreferenceManager
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.SecureStorage

/**
 * The account logged in with a user name and password (Settings > Account): its server's base [url]
 * and the login. Its projects are on the server's Cospend app, [cospendUrl].
 */
class AccountLogin(val url: String, val username: String, val password: String) {
    val cospendUrl: String
        get() = url.trim().trimEnd('/') + "/index.php/apps/cospend"

    fun authorization(): String = ProjectServerApi.basicAuthorization(username, password)

    companion object {
        /**
         * The stored login; null without one, or with single sign-on (whose account the sign-on
         * service keeps). It decrypts the stored password: not on the main thread.
         */
        @JvmStatic
        fun of(context: Context): AccountLogin? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // With single sign-on no login is kept here.
            if (preferences.getBoolean("settingsUseSSO", false)) return null
            val url = preferences.getString("settingsUrl", "") ?: ""
            val username = preferences.getString("settingsUsername", "") ?: ""
            // Both are checked before the password, so nothing is decrypted without them.
            if (url.isEmpty() || username.isEmpty()) return null
            // A missing stored password also means no login.
            val password = SecureStorage.getPasswordSync(context, "settingsPassword") ?: return null
            // Trimmed again, so url never ends in '/'.
            return AccountLogin(url.trim().trimEnd('/'), username, password)
        }
    }
}

/**
 * Reads the account's project list from its server into ACCOUNTPROJECTS, then adds to this device
 * each project of it that the device lacks, unless it was forgotten (removed from the device on
 * purpose; Settings > Restore deleted projects brings it back). An added project is a COSPEND
 * project without a password of its own (the account's login reaches it); its members and bills
 * come with its first sync.
 */
fun DatabaseConfig.syncAccountProjects(login: AccountLogin) {
    // Fetched before the transaction opens, so the network call never holds it.
    val accountProjects = ProjectServerApi(null).getAccountProjects(login)
    val db = database.writableDatabase
    // Cleared and refilled in one transaction: on a failure the old rows stay, and the list is
    // never left half written.
    db.beginTransaction()
    try {
        db.delete("ACCOUNTPROJECTS", null, null)
        for (project in accountProjects) {
            val values = ContentValues()
            values.put("REMOTEID", project.remoteId)
            values.put("NAME", project.name)
            values.put("SERVERURL", project.serverUrl)
            project.id = db.insert("ACCOUNTPROJECTS", null, values)
        }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    // Keys come from DatabaseConfig.projectKey of remote id and server URL, the same pair checked
    // below.
    val forgotten = preferences.getStringSet("forgottenAccountProjects", emptySet()) ?: emptySet()
    val onDevice = database.getProjects()
    for (project in accountProjects) {
        if (DatabaseConfig.projectKey(project.remoteId, project.serverUrl) in forgotten) continue
        // The stored URL's trailing slashes are trimmed and cospendUrl has none, so "x/" and "x"
        // count as the same server.
        if (onDevice.any { it.type == ProjectType.COSPEND && it.remoteId == project.remoteId && it.serverUrl?.trimEnd('/') == login.cospendUrl }) continue
        // The password is empty because the account's login reaches the project; addProject
        // replaces id 0 with the new row id.
        database.addProject(DBProject(0, project.remoteId, "", project.name, login.cospendUrl, null, ProjectType.COSPEND))
    }
}
