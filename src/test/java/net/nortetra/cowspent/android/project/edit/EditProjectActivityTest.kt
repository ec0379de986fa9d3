/*
 * Drives the project edit screen under Robolectric against a freshly reset database and a stub
 * project server started for each test. Each test launches the activity for a result with a
 * project id, finds fields by their label, current text or content description, presses Save, and
 * polls until the activity is finishing. It then checks the result intent, the stored project and,
 * for server projects, what the stub server now holds. setUp must run before every test because it
 * resets the database and starts the server, and tearDown stops that server. The post and get
 * helpers talk to the stub server directly over HttpURLConnection to seed and read remote
 * projects.
 */
package net.nortetra.cowspent.android.project.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ProjectServer

@RunWith(RobolectricTestRunner::class)
class EditProjectActivityTest {
    /**
     * An empty compose rule launches nothing itself, so its node queries reach whatever content
     * the activity started by ActivityScenario sets.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: ProjectServer
    private lateinit var db: CowspentDatabase
    /**
     * A getter rather than a stored value, so every use reads the application context that
     * Robolectric sets up for the current test.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        FreshDatabase.reset()
        // A new server per test keeps projects posted in one test out of the next; the tests and
        // the stored project reach it through server.url().
        server = ProjectServer(0)
        // Taken after FreshDatabase.reset(), so each test sees an empty project table.
        db = CowspentDatabase.getInstance(context)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun renamesALocalProject() {
        // A local project: empty password, no server URL. The id that addProject returns is what
        // the activity is launched with and what the result must echo.
        val id = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        launch(id).use { scenario ->
            rule.onNodeWithText("E-mail").assertDoesNotExist()
            // The name field is found by its current text "Trip" to clear it, and then by its
            // label "Project name" once it is empty.
            rule.onNodeWithText("Trip").performTextClearance()
            rule.onNodeWithText("Project name").performTextInput("Holidays")
            rule.onNodeWithContentDescription("Save").performClick()
            // Saving finishes the activity asynchronously, so the test polls isFinished for up to
            // 15 seconds instead of asserting at once.
            rule.waitUntil(15000) { isFinished(scenario) }

            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The edited project's id comes back in the result intent under this extra key.
            assertEquals(id, scenario.result.resultData.getLongExtra("net.nortetra.cowspent.edited_project", 0L))
            assertEquals("Holidays", db.getProject(id)!!.name)
        }
    }

    @Test
    fun refusesABlankNameAndAnUnchangedForm() {
        val id = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        launch(id).use { scenario ->
            rule.onNodeWithContentDescription("Save").performClick()
            // Pressing Save on an untouched form only shows a toast; the blank-name check below
            // runs after the field is cleared.
            assertEquals("Nothing was changed.", ShadowToast.getTextOfLatestToast())
            rule.onNodeWithText("Trip").performTextClearance()
            rule.onNodeWithContentDescription("Save").performClick()
            assertEquals("Enter a project name.", ShadowToast.getTextOfLatestToast())
            // Neither refused save may finish the screen or write to the database.
            assertFalse(isFinished(scenario))
            assertEquals("Trip", db.getProject(id)!!.name)
        }
    }

    @Test
    fun sendsARemoteProjectsChangesToTheServer() {
        // The server keeps the password "secret" and the local copy holds the same, so the edit
        // starts out signed in correctly.
        val id = remoteProject("secret")
        launch(id).use { scenario ->
            rule.onNodeWithText("Trip").performTextClearance()
            rule.onNodeWithText("Project name").performTextInput("Holidays")
            rule.onNodeWithText("E-mail").performTextInput("ann@example.org")
            // The password field is found by its content description, both to clear the stored
            // "secret" and to type the new value.
            rule.onNodeWithContentDescription("Password").performTextClearance()
            rule.onNodeWithContentDescription("Password").performTextInput("better")
            rule.onNodeWithContentDescription("Save").performClick()
            // Each poll first runs the tasks queued on Robolectric's main looper, so work posted
            // back to the main thread after the server call is carried out before isFinished is
            // checked.
            rule.waitUntil(15000) { shadowOf(Looper.getMainLooper()).idle(); isFinished(scenario) }

            assertEquals(id, scenario.result.resultData.getLongExtra("net.nortetra.cowspent.edited_project", 0L))
            val local = db.getProject(id)!!
            assertEquals(listOf("Holidays", "ann@example.org", "better"), listOf(local.name, local.email, local.password))
            // The new password is part of the read path, so a successful read shows that the
            // server took the password change as well as the name and e-mail.
            val remote = JSONObject(get("/index.php/apps/cospend/api/projects/trip/better"))
            assertEquals("Holidays", remote.getString("name"))
            assertEquals("ann@example.org", remote.getString("contact_email"))
        }
    }

    @Test
    fun storesTheCurrentPasswordAndSyncsAfterConfirmation() {
        // The local copy holds "old" while the server expects "secret", so the test types the real
        // password into the "Current password" field.
        val id = remoteProject("old")
        launch(id).use { scenario ->
            rule.onNodeWithContentDescription("Current password").performTextClearance()
            rule.onNodeWithContentDescription("Current password").performTextInput("secret")
            rule.onNodeWithContentDescription("Save").performClick()
            // Waits up to 15 seconds for a confirmation dialog with a "Yes" button to appear.
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Yes")).fetchSemanticsNodes().isNotEmpty() }
            // The typed password is stored before the user confirms the sync.
            assertEquals("secret", db.getProject(id)!!.password)
            rule.onNodeWithText("Confirm").assertExists()
            rule.onNodeWithText("Yes").performClick()
            // As in the earlier server test, the main looper is idled on each poll until the sync
            // has finished the activity.
            rule.waitUntil(15000) { shadowOf(Looper.getMainLooper()).idle(); isFinished(scenario) }
            // The sync signed in with the stored password and pulled the project's member.
            assertEquals(listOf("Ann"), db.getMembers(id, null).map { it.name })
        }
    }

    @Test
    fun closesWithoutAProject() {
        // A freshly reset database has no project 42, so the screen must finish by itself without
        // any input.
        launch(42L).use { scenario ->
            rule.waitUntil(15000) { isFinished(scenario) }
        }
    }

    /** A COSPEND project "trip" (password "secret", member Ann) on the server, stored here with [password]. */
    private fun remoteProject(password: String): Long {
        // Creates project "trip" on the stub server, then adds member Ann under the path that
        // includes the project's password; post fails the test unless each call returns 200.
        post("/index.php/apps/cospend/api/projects", "id=trip&name=Trip&password=secret")
        post("/index.php/apps/cospend/api/projects/trip/secret/members", "name=Ann")
        // The stored row points at the stub server's base URL plus the app path; only [password]
        // differs between the callers.
        return db.addProject(DBProject(0, "trip", password, "Trip", server.url() + "/index.php/apps/cospend", null, ProjectType.COSPEND))
    }

    /**
     * Launched for a result so that tests can read scenario.result; the project id goes in the
     * "projectId" extra.
     */
    private fun launch(projectId: Long): ActivityScenario<EditProjectActivity> =
        ActivityScenario.launchActivityForResult(Intent(context, EditProjectActivity::class.java).putExtra("projectId", projectId))

    private fun isFinished(scenario: ActivityScenario<EditProjectActivity>): Boolean {
        // onActivity cannot run once the activity is destroyed, so a destroyed scenario counts as
        // finished before isFinishing is read.
        if (scenario.state == Lifecycle.State.DESTROYED) return true
        var finishing = false
        // onActivity runs the block on the main thread with the live activity, so isFinishing is
        // read while the activity still exists.
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun post(path: String, form: String) {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The form is written as the request body; closing the stream sends it before the response
        // code is read.
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Any status other than 200 fails the test at the point of seeding.
        assertEquals(200, connection.responseCode)
    }

    /**
     * A plain GET that returns the whole response body decoded as UTF-8, ready for JSONObject.
     */
    private fun get(path: String): String =
        (URL(server.url() + path).openConnection() as HttpURLConnection).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
}
