package net.nortetra.cowspent.android.account

import android.app.Application
import android.content.SharedPreferences
import android.database.DatabaseUtils
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import net.nortetra.cowspent.util.SecureStorage

import org.json.JSONObject

import unnamed.SizeUtils

/**
 * Keeps login and account state as LiveData. Network and database work runs on Dispatchers.IO, and
 * the LiveData values are set back on the main dispatcher.
 * The login form's fields (url, username, password, useSso, urlValid, saving) are Compose state.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val loggedIn = MutableLiveData<Boolean>()
    /** True while the stored login is checked (checkLoginStatus). */
    val error = MutableLiveData<Boolean>()
    /** What logging out would remove, while the logout waits for its confirmation; else null. */
    @JvmField
    val currentAccount = MutableLiveData<LogoutPreview>()
    /** The server's answer to validateUrl: true when it says it is installed; null before any check. */
    val loading = MutableLiveData<Boolean>()

    /** The app's settings, where the login (server URL, user name, single sign-on) is kept. */
    @JvmField
    val preferences: SharedPreferences = SizeUtils.defaultPreferences(application)

    @JvmField
    val useSso = mutableStateOf(preferences.getBoolean("settingsUseSSO", false))

    // The saved URL and user name come from the single sign-on keys or the plain ones, as the
    // stored flag says; a missing value reads as empty.
    @JvmField
    val url = mutableStateOf(
        (if (preferences.getBoolean("settingsUseSSO", false)) preferences.getString("settingsSSOUrl", "")
        else preferences.getString("settingsUrl", "")) ?: ""
    )

    @JvmField
    val username = mutableStateOf(
        (if (preferences.getBoolean("settingsUseSSO", false)) preferences.getString("settingsSSOUsername", "")
        else preferences.getString("settingsUsername", "")) ?: ""
    )

    /** The password typed in; the stored one is never read back into it. */
    @JvmField
    val password = mutableStateOf("")

    /** True for a plain http URL (not https) without single sign-on: the password would travel readable. */
    @JvmField
    val urlValid = mutableStateOf(false)

    /** True while a typed login is checked before it is kept. */
    @JvmField
    val saving = mutableStateOf(false)

    init {
        // The stored login is checked only when both a URL and a user name are stored.
        if (url.value.isNotEmpty() && username.value.isNotEmpty()) {
            checkLoginStatus(url.value, username.value)
        }
    }

    fun isUseSso(): Boolean = useSso.value

    /**
     * The projects on this device that are projects of the account: the same remote id on the
     * account's server (its URL followed by /index.php/apps/cospend, trailing slashes aside).
     */
    fun matchCospendProjects(db: CowspentDatabase): List<DBProject> {
        val accountProjects = db.getAccountProjects()
        val trailingSlashes = Regex("/+$")
        return db.getProjects().filter { project ->
            accountProjects.any {
                it.remoteId == project.remoteId &&
                    project.serverUrl?.replace(trailingSlashes, "") == it.serverUrl.replace(trailingSlashes, "") + "/index.php/apps/cospend"
            }
        }
    }

    /** The account's projects on this device, and how many of their bills are not synced yet (STATE not 0). */
    fun getProjectStats(): LogoutPreview {
        val database = CowspentDatabase.getInstance(getApplication<Application>())
        val projects = matchCospendProjects(database)
        var billCount = 0
        for (project in projects) {
            val args = arrayOf(project.id.toString(), "0")
            billCount += DatabaseUtils.queryNumEntries(database.readableDatabase, "BILLS", "PROJECTID = ? AND STATE != ?", args).toInt()
        }
        return LogoutPreview(projects.size, billCount)
    }

    /** Warns of a plain http URL at once, then asks the server at the URL whether it is installed. */
    fun validateUrl() {
        val trimUrl = trimUrl(url.value)
        urlValid.value = trimUrl.length > 4 && trimUrl.startsWith("http") && trimUrl[4] != 's' && !isUseSso()
        validateUrl(trimUrl)
    }

    fun checkLoginStatus(url: String, username: String) {
        viewModelScope.launch {
            // With SSO the stored password is never read, and the IO block below returns true
            // without a network check.
            val password = if (isUseSso()) "" else SecureStorage.read(getApplication<Application>(), "settingsPassword")
            error.value = true
            loggedIn.value = withContext(Dispatchers.IO) {
                if (isUseSso()) {
                    true
                } else {
                    // A missing or empty stored password counts as logged out with no request
                    // made.
                    !password.isNullOrEmpty() && LoginChecker.checkLogin(url, username, password) == LoginStatus.OK
                }
            }
            error.value = false
        }
    }

    fun logout() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val db = CowspentDatabase.getInstance(getApplication<Application>())
                    val projects = matchCospendProjects(db)
                    for (project in projects) {
                        db.deleteProject(project.id)
                    }
                    // Runs after the per-project deletes, so an exception there skips clearing
                    // this table.
                    db.writableDatabase.delete("ACCOUNTPROJECTS", null, null)
                } catch (e: Exception) {
                    Log.e("AccountViewModel", "Could not remove the account's projects on logout", e)
                }
            }
            // Runs after the IO block even when the deletion failed, because the catch swallows
            // the exception. So the password is removed in both cases.
            SecureStorage.delete(getApplication<Application>(), "settingsPassword")
        }
    }

    fun requestLogout() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    getProjectStats()
                } catch (e: Exception) {
                    Log.e("AccountViewModel", "Could not measure what logging out would remove", e)
                    // A zero-count preview still reaches observers, so the logout prompt gets a
                    // value even on failure.
                    LogoutPreview(0, 0)
                }
            }
            currentAccount.value = result
        }
    }

    fun validateUrl(formattedUrl: String) {
        viewModelScope.launch {
            val installed = withContext(Dispatchers.IO) {
                var result = false
                try {
                    val conn = HttpConnector.openConnection("${formattedUrl}status.php")
                    conn.requestMethod = "GET"
                    conn.connectTimeout = 10000
                    val reader = BufferedReader(InputStreamReader(conn.inputStream))
                    val response = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        response.append(line)
                    }
                    val json = JSONObject(response.toString())
                    result = json.getBoolean("installed")
                } catch (e: Exception) {
                    // Any failure counts as not installed
                }
                result
            }
            // This receives the "installed" flag, not a progress state.
            loading.value = installed
        }
    }

    companion object {
        /** The URL without surrounding blanks, ending with one slash. */
        @JvmStatic
        fun trimUrl(url: String): String = url.trim().trimEnd('/') + "/"
    }
}
