/*
 * Tests the remote project edit and the single-project sync of DatabaseConfig against a local
 * ProjectServer holding an IHATEMONEY project. Each test creates the server project with its right
 * password and stores a local copy with a chosen password, then starts an asynchronous operation.
 * waitFor polls a flag set by the operation's callback or by the failure receiver, idling the main
 * looper between polls so both can run. The server's state is then read back over HTTP and
 * compared with the local row.
 */
package net.nortetra.cowspent.persistence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProjectServer

/** The edit of a project kept on a server, and the sync of one project, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteProjectEditTest {
    private lateinit var server: ProjectServer
    private lateinit var db: CowspentDatabase
    /**
     * Only project_sync_failed broadcasts are collected, and they are added on the main looper.
     */
    private val failures = ArrayList<Intent>()

    @Before
    fun setUp() {
        FreshDatabase.reset()
        server = ProjectServer(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = CowspentDatabase.getInstance(context)
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                failures.add(intent)
            }
        }, IntentFilter("net.nortetra.cowspent.broadcast.project_sync_failed"), Context.RECEIVER_NOT_EXPORTED)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anIhatemoneyEditKeepsTheUnsentPassword() {
        val id = ihatemoney("secret")
        var done = false
        // No new password is passed. The server receives the new name and contact email, and
        // locally the password stays "secret".
        assertTrue(DatabaseConfig.updateRemoteProjectWithDefaults(db.config, id, "Holidays", "bob@example.org", null, null, null, { done = true }, 48))
        waitFor { done }

        val remote = JSONObject(request("GET", "/api/projects/trip", null))
        assertEquals(listOf("Holidays", "bob@example.org"), listOf(remote.getString("name"), remote.getString("contact_email")))
        val local = db.getProject(id)!!
        assertEquals(listOf("Holidays", "bob@example.org", "secret"), listOf(local.name, local.email, local.password))
    }

    @Test
    fun aRefusedEditIsBroadcastAndChangesNothing() {
        val id = ihatemoney("wrong")
        var done = false
        // true here means the edit was started, not that it succeeded: the server refuses it
        // afterwards.
        assertTrue(db.config.updateRemoteProject(id, "Holidays", "", "new", callback = { done = true }))
        waitFor { failures.isNotEmpty() }

        // On refusal the callback never runs, a failure carrying the project id is broadcast, and
        // neither side takes the new name.
        assertFalse(done)
        assertEquals(id, failures.single().getLongExtra("net.nortetra.cowspent.broadcast_project_id", 0L))
        assertEquals("Trip", db.getProject(id)!!.name)
        assertEquals("Trip", JSONObject(request("GET", "/api/projects/trip", null)).getString("name"))
    }

    @Test
    fun syncOfOneProjectRunsTheCallbackWhenItEnds() {
        val id = ihatemoney("secret")
        var done = false
        // The sync pulls the server's member Ann into the local project before the callback runs.
        assertTrue(db.config.sync(id) { done = true })
        waitFor { done }
        assertEquals(listOf("Ann"), db.getMembers(id, null).map { it.name })
        // No project has that id, so no sync starts and false comes back.
        assertFalse(db.config.sync(id + 1) { })
    }

    /** An IHATEMONEY project "trip" (password "secret", member Ann) on the server, stored here with [password]. */
    private fun ihatemoney(password: String): Long {
        // The server side always gets the right password; only the local row stores the one passed
        // in.
        request("POST", "/api/projects", "id=trip&name=Trip&password=secret")
        request("POST", "/api/projects/trip/members", "name=Ann")
        return db.addProject(DBProject(0, "trip", password, "Trip", server.url(), null, ProjectType.IHATEMONEY))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 s, idling the main looper each round so callbacks and
        // broadcasts posted there run. The final assertion fails the test if the condition never
        // became true.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    private fun request(method: String, path: String, form: String?): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Every request authenticates with the server project's own password, whatever the local
        // copy holds.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("trip:secret".toByteArray()))
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
