package net.nortetra.cowspent.android.account

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import net.nortetra.cowspent.util.SecureStorage

import org.json.JSONObject

/**
 * Keeps login and account state as LiveData. Network and database work runs on Dispatchers.IO, and
 * the LiveData values are set back on the main dispatcher.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val loggedIn = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val currentAccount = MutableLiveData<LogoutPreview>()
    val loading = MutableLiveData<Boolean>()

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
}
