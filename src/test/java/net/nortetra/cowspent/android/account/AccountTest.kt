/*
 * Tests the account flow against a ProjectServer that knows user ann with password s3cret: login
 * checks, the check of the stored login when the account view model opens, encrypted password
 * storage, syncing the account's projects, and logout. A stored login is the settingsUrl and
 * settingsUsername entries in the default shared preferences plus the password kept by
 * SecureStorage under settingsPassword. Projects are created on the server by plain HTTP posts
 * with basic authorization. The view models and the sync report back asynchronously, so tests poll
 * with waitFor, which also drains the main looper so that posted updates run.
 */
package net.nortetra.cowspent.android.account

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.AccountLogin
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.DatabaseConfig
import net.nortetra.cowspent.persistence.ProjectServerApi
import net.nortetra.cowspent.persistence.syncAccountProjects
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import net.nortetra.cowspent.util.SecureStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProjectServer

/** The account: its login, its encrypted password, its projects and the logout, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: ProjectServer
    private lateinit var app: Application
    private lateinit var db: CowspentDatabase

    @Before
    fun setUp() {
        // The reset has to come before getInstance, or getInstance could hand back the database
        // bound to the previous test's application.
        FreshDatabase.reset()
        server = ProjectServer(0, "ann", "s3cret")
        app = ApplicationProvider.getApplicationContext()
        db = CowspentDatabase.getInstance(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLoginIsOkRefusedOrUnreachable() {
        // The URL is passed both with and without a trailing slash, so checkLogin accepts both
        // forms. A wrong password comes back as SSO_TOKEN_MISMATCH.
        assertEquals(LoginStatus.OK, LoginChecker.checkLogin(server.url() + "/", "ann", "s3cret"))
        assertEquals(LoginStatus.SSO_TOKEN_MISMATCH, LoginChecker.checkLogin(server.url(), "ann", "wrong"))
        // ServerSocket(0) binds a free port and use closes it again, so nothing listens there and
        // the connection attempt ends in CONNECTION_FAILED.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(LoginStatus.CONNECTION_FAILED, LoginChecker.checkLogin("http://127.0.0.1:$closedPort", "ann", "s3cret"))
    }

    @Test
    fun theStoredLoginIsCheckedWhenTheAccountOpens() {
        storeLogin("s3cret")
        // loggedIn is read only after openAccount has waited for the check to end. It is true only
        // while the stored password matches the server's.
        assertEquals(true, openAccount().loggedIn.value)
        storeLogin("wrong")
        assertEquals(false, openAccount().loggedIn.value)
        // No stored password: logged out.
        SecureStorage.removePasswordSync(app, "settingsPassword")
        assertEquals(false, openAccount().loggedIn.value)
    }

    @Test
    fun thePasswordIsStoredEncryptedAndRemoved() {
        SecureStorage.savePasswordSync(app, "settingsPassword", "s3cret")
        assertEquals("s3cret", SecureStorage.getPasswordSync(app, "settingsPassword"))
        // After one save the datastore directory must hold exactly one file; single() fails on
        // none or several.
        val stored = File(app.filesDir, "datastore").listFiles()!!.single()
        // ISO_8859_1 maps each byte to exactly one char, so any plaintext copy of the password
        // bytes would show up as a substring.
        assertFalse(stored.readBytes().toString(Charsets.ISO_8859_1).contains("s3cret"))
        assertNull(SecureStorage.getPasswordSync(app, "otherKey"))
        SecureStorage.removePasswordSync(app, "settingsPassword")
        assertNull(SecureStorage.getPasswordSync(app, "settingsPassword"))
    }

    @Test
    fun theAccountsProjectsComeUnlessForgottenAndSyncWithTheLogin() {
        accountProject("trip", "Trip")
        accountProject("flat", "Flat share")
        storeLogin("s3cret")
        // The forgotten set holds keys built by DatabaseConfig.projectKey from the remote id and
        // the server URL. Here it marks flat as forgotten.
        prefs().edit().putStringSet("forgottenAccountProjects", setOf(DatabaseConfig.projectKey("flat", server.url()))).apply()

        db.config.syncAccountProjects(AccountLogin.of(app)!!)

        // Both projects are still listed as account projects, in the server's order, but only trip
        // was joined as a local project, so a forgotten project is listed and not joined.
        assertEquals(listOf("trip", "flat"), db.getAccountProjects().map { it.remoteId })
        val trip = db.getProjects().single()
        // The joined project has an empty password, and its serverUrl is the account URL with the
        // Cospend app path appended.
        assertEquals(listOf("trip", "", server.url() + "/index.php/apps/cospend"), listOf(trip.remoteId, trip.password, trip.serverUrl))
        var done = false
        // sync returns true once it has started, and the callback sets done when it ends. The
        // members then come from the server, where accountProject added Ann.
        assertTrue(db.config.sync(trip.id) { done = true })
        waitFor { done }
        assertEquals(listOf("Ann"), db.getMembers(trip.id, null).map { it.name })
    }

    @Test
    fun logoutShowsWhatGoesThenRemovesTheAccountsProjectsAndPassword() {
        accountProject("trip", "Trip")
        storeLogin("s3cret")
        db.config.syncAccountProjects(AccountLogin.of(app)!!)
        val trip = db.getProjects().single()
        // This bill has state 1, and the logout summary counts it as the one unsynced bill.
        db.addBill(DBBill(0, 0, trip.id, 1, 5.0, 1714600000, "Taxi", 1, "n", "n", 0, "", 0))
        // A LOCAL project, which must survive the logout and is not counted among the account's
        // projects.
        db.addProject(DBProject(0, "home", "", "Home", null, null, ProjectType.LOCAL))
        val account = openAccount()

        // After the run with 0, currentAccount holds the counts: one account project and one
        // unsynced bill. Nothing is removed yet.
        AccountLogoutTask(account, 0).run()
        waitFor { account.currentAccount.value != null }
        assertEquals(listOf(1, 1), account.currentAccount.value!!.let { listOf(it.projects, it.unsyncedBills) })

        AccountLogoutTask(account, 1).run()
        // The wait covers both the project removal and the password removal, since they may finish
        // at different times.
        waitFor { db.getProjects().size == 1 && SecureStorage.getPasswordSync(app, "settingsPassword") == null }
        assertEquals(listOf("Home"), db.getProjects().map { it.name })
        assertTrue(db.getAccountProjects().isEmpty())
        assertNull(account.currentAccount.value)
        assertEquals(false, account.loggedIn.value)
        // The settingsUrl preference is gone too, which is also what ends openAccount's wait for a
        // logged-out account.
        assertFalse(prefs().contains("settingsUrl"))
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun storeLogin(password: String) {
        // apply writes to disk asynchronously, but it updates the in-memory preferences at once,
        // so the next read already sees the values.
        prefs().edit().putString("settingsUrl", server.url()).putString("settingsUsername", "ann").apply()
        SecureStorage.savePasswordSync(app, "settingsPassword", password)
    }

    /** The account screen's view model, once its check of the stored login has ended. */
    private fun openAccount(): AccountViewModel {
        val account = AccountViewModel(app)
        // The wait ends once error holds false, or once settingsUrl is gone. A refused login has
        // to reach one of these within the timeout.
        waitFor { account.error.value == false || !prefs().contains("settingsUrl") }
        return account
    }

    /** A project of the account on the server, with one member, Ann. */
    private fun accountProject(id: String, name: String) {
        val projects = server.url() + "/index.php/apps/cospend/api/v1/projects"
        post(projects, "id=$id&name=$name")
        post("$projects/$id/members", "name=Ann")
    }

    private fun post(url: String, form: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Every post authenticates as ann with the server's password, whatever password storeLogin
        // stored.
        connection.setRequestProperty("Authorization", ProjectServerApi.basicAuthorization("ann", "s3cret"))
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Reading responseCode sends the request. Any status other than 200 fails the test.
        assertEquals(200, connection.responseCode)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10 seconds. Each loop sleeps 20 ms and then idles the main looper so
        // that posted callbacks run. The final assertTrue fails the test if the condition never
        // became true.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
