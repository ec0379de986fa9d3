/*
 * Runs a full sync round trip against a local HTTP ProjectServer for both ProjectType.COSPEND and
 * ProjectType.IHATEMONEY. A project is first built on the server over raw HTTP, joined through
 * DatabaseConfig and synced. Data is then changed on both sides and synced again, and the test
 * checks the merged bills locally and the pushed bill on the server. A receiver registered in
 * setUp records the sync broadcasts in a list. Because they are delivered through the main looper,
 * sync() idles that looper after the sync job ends, before the list is read.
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
import kotlinx.coroutines.runBlocking
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProjectServer

/** A sync round trip of both project types against the project server stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ProjectSyncTest {
    private lateinit var server: ProjectServer
    private lateinit var db: CowspentDatabase
    /**
     * The receiver below fills this list on the main looper, in the order the sync sends its
     * broadcasts.
     */
    private val broadcasts = ArrayList<Intent>()

    @Before
    fun setUp() {
        FreshDatabase.reset()
        server = ProjectServer(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = CowspentDatabase.getInstance(context)
        val filter = IntentFilter()
        // The three actions share one prefix, which actions() strips off again for the assertions.
        listOf("project_synced", "project_sync_failed", "token_mismatch").forEach { filter.addAction("net.nortetra.cowspent.broadcast.$it") }
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                broadcasts.add(intent)
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @After
    fun tearDown() {
        server.stop()
        // The database is reset again so the joined project is not left behind.
        FreshDatabase.reset()
    }

    @Test
    fun cospendRoundTrip() = roundTrip(ProjectType.COSPEND, server.url(), "/index.php/apps/cospend/api/projects")

    @Test
    fun ihatemoneyRoundTrip() = roundTrip(ProjectType.IHATEMONEY, server.url(), "/api/projects")

    private fun roundTrip(type: ProjectType, url: String, api: String) {
        // The two APIs differ: COSPEND carries the password in the project path, IHATEMONEY sends
        // it as basic auth, and their bill listings have different shapes.
        val cospend = type == ProjectType.COSPEND
        send("POST", api, "id=trip&name=Trip&password=secret", null)
        val project = if (cospend) "$api/trip/secret" else "$api/trip"
        val auth = if (cospend) null else "trip:secret"
        send("POST", "$project/members", "name=Ann", auth)
        send("POST", "$project/members", "name=Bob", auth)
        // The bills refer to remote member ids; the later assertions rely on 1 being Ann and 2
        // being Bob, in creation order.
        send("POST", "$project/bills", "what=Kept&payer=1&payed_for=1&payed_for=2&amount=10&date=2024-05-01", auth)
        // The response body is this bill's id, used later to delete it on the server.
        val doomed = send("POST", "$project/bills", "what=Doomed&payer=2&payed_for=1&amount=4&date=2024-05-01", auth)

        // A wrong password is reported as SSO_TOKEN_MISMATCH and stores nothing, since exactly one
        // project exists after the correct join.
        assertEquals(LoginStatus.SSO_TOKEN_MISMATCH, runBlocking { db.config.joinRemoteProject(url, "trip", "wrong", type) })
        assertEquals(LoginStatus.OK, runBlocking { db.config.joinRemoteProject(url, "trip", "secret", type) })
        val local = db.getProjects().single()
        assertEquals("Trip", local.name)
        sync(local.id)
        val ann = db.getMembers(local.id, null).first { it.name == "Ann" }
        val bob = db.getMembers(local.id, null).first { it.name == "Bob" }
        assertEquals(setOf("Kept", "Doomed"), db.getBills(local.id).map { it.what }.toSet())

        // A bill made here, and two changes made on the server.
        val mine = DBBill(0, 0, local.id, bob.id, 12.5, 1714600000, "Mine", 1, "n", "n", 0, "", 0)
        mine.billOwers = listOf(DBBillOwer(0, 0, ann.id), DBBillOwer(0, 0, bob.id))
        db.addBill(mine)
        send("DELETE", "$project/bills/$doomed", null, auth)
        send("POST", "$project/bills", "what=Fresh&payer=1&payed_for=2&amount=3&date=2024-05-02", auth)
        // This sync has to push Mine, drop Doomed (which the server deleted) and pull Fresh.
        sync(local.id)

        val bills = db.getBills(local.id).associateBy { it.what }
        assertEquals(setOf("Kept", "Mine", "Fresh"), bills.keys)
        // Afterwards every bill is in state 0 and carries a remote id, so nothing is left pending.
        assertTrue(bills.values.all { it.state == 0 && it.remoteId != 0L })
        // Fresh's ower was remote member 2, translated to Bob's local id.
        assertEquals(listOf(bob.id), bills.getValue("Fresh").owerIds)
        val body = send("GET", "$project/bills", null, auth)
        // COSPEND wraps the bill list in an object under "bills", while IHATEMONEY returns a bare
        // array.
        val remote = if (cospend) JSONObject(body).getJSONArray("bills") else JSONArray(body)
        val pushed = (0 until remote.length()).map { remote.getJSONObject(it) }.single { it.getString("what") == "Mine" }
        assertEquals(bills.getValue("Mine").remoteId, pushed.getLong("id"))
        assertEquals(12.5, pushed.getDouble("amount"), 0.0)
        // The payer is sent as Bob's remote id, 2, not as his local id.
        assertEquals(2L, pushed.getLong("payer_id"))
        assertEquals(2, pushed.getJSONArray("owers").length())
        // Each successful sync sends one project_synced, and nothing else is broadcast.
        assertEquals(listOf("project_synced", "project_synced"), actions())

        // The server refuses a changed password: the sync fails and asks for the login again.
        db.updateProject(local.id, password = "changed")
        broadcasts.clear()
        sync(local.id)
        assertEquals(listOf("project_sync_failed", "token_mismatch"), actions())
        assertEquals(local.id, broadcasts[0].getLongExtra("net.nortetra.cowspent.broadcast_project_id", 0))
        assertTrue(broadcasts[0].getStringExtra("net.nortetra.cowspent.broadcast_error_message")!!.contains("HTTP 401"))
    }

    private fun sync(projectId: Long) {
        // startSync returns the job running the sync. Joining it waits for the network work, and
        // idling the main looper then delivers the broadcasts posted meanwhile.
        val job = db.syncManager.startSync(overrideSync = false, projectFilter = projectId, full = false) { db.getProject(projectId)!! }
        runBlocking { job!!.join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun actions() = broadcasts.map { it.action!!.substringAfterLast('.') }

    /** One request to the server, as curl would send it; returns the body. */
    private fun send(method: String, path: String, form: String?, basicAuth: String?): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        basicAuth?.let { connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(it.toByteArray())) }
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // Any status other than 200 fails the test at once, so every setup step on the server is
        // checked.
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
