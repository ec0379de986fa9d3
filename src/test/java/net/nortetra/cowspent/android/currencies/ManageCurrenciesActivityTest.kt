/*
 * Tests the currency screen of a project: its main currency and its list of exchange rates. A rate
 * is typed as the value of one main-currency unit and is stored inverted, so 2 becomes 0.5, and
 * the screen shows it inverted back. As asserted here, row states are 0 for synced, 1 for added, 2
 * for edited and 3 for deleted, and db.getCurrencies filters by that state. The database singleton
 * is reset before and after each test. One test joins a COSPEND project on a ProjectServer to
 * check that the main currency is pushed to it.
 */
package net.nortetra.cowspent.android.currencies

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import stubs.server.ProjectServer

/** A tall screen, so that the saved rates' list has room under the forms. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ManageCurrenciesActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: CowspentDatabase
    private var projectId = 0L

    @Before
    fun setUp() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(context)
        // A LOCAL project whose main currency is EUR, which is what the screen shows first.
        projectId = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL, currencyName = "EUR"))
    }

    @After
    fun tearDown() = FreshDatabase.reset()

    private fun launch(): ActivityScenario<ManageCurrenciesActivity> =
        ActivityScenario.launch(Intent(context, ManageCurrenciesActivity::class.java).putExtra("EXTRA_PROJECT_ID", projectId))

    private fun rates(state: Int) = db.getCurrencies(state, projectId)

    @Test
    fun addsEditsAndDeletesARate() {
        launch().use {
            rule.onNodeWithText("EUR").assertExists()
            rule.onNodeWithText("MAIN CURRENCY").assertExists()
            rule.onNodeWithText("SAVED RATES").assertExists()
            rule.onNodeWithText("ADD EXCHANGE RATE").assertExists()
            rule.onNodeWithText("Currency name").performTextInput("USD")
            rule.onNodeWithText("Value of one main currency unit").performTextInput("2")
            rule.onNodeWithText("Add").performClick()
            rule.waitUntil(15000) { rates(1).isNotEmpty() }
            val added = rates(1).single()
            assertEquals("USD", added.name)
            assertEquals(0.5, added.exchangeRate, 1e-9)
            // List rows show the name with a leading space, so " USD" matches the row and not the
            // typed text field.
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText(" USD")).fetchSemanticsNodes().isNotEmpty() }

            // A click on the row edits it; a rate not yet on a server stays added.
            rule.onNodeWithText(" USD").performClick()
            rule.onNodeWithText("EDIT EXCHANGE RATE").assertExists()
            // The edit form is prefilled with 1 / 0.5 = 2.0.
            rule.onNodeWithText("2.0").performTextClearance()
            rule.onNodeWithText("Value of one main currency unit").performTextInput("4")
            rule.onNodeWithText("Save").performClick()
            // Typing 4 stores 0.25, and the row keeps state 1 because it was never synced.
            rule.waitUntil(15000) { rates(1).single().exchangeRate == 0.25 }
            rule.onNodeWithText("ADD EXCHANGE RATE").assertExists()

            rule.onNodeWithContentDescription("Delete").performClick()
            // A delete marks the row with state 3 rather than removing it, and the list then hides
            // it.
            rule.waitUntil(15000) { rates(3).isNotEmpty() }
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText(" USD")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aSyncedRateIsMarkedEdited() {
        db.insertCurrency(DBCurrency(0, 7, projectId, "GBP", 1.25, 0))
        launch().use {
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText(" GBP")).fetchSemanticsNodes().isNotEmpty() }
            // The stored rate of 1.25 is shown as 1 / 1.25 = 0.8.
            rule.onNodeWithText("0.8").assertExists()
            rule.onNodeWithText(" GBP").performClick()
            rule.onNodeWithText("Cancel").performClick()
            rule.onNodeWithText("ADD EXCHANGE RATE").assertExists()
            rule.onNodeWithText(" GBP").performClick()
            rule.onNodeWithText("Save").performClick()
            rule.waitUntil(15000) { rates(2).isNotEmpty() }
            // Saving unchanged still marks a synced row as edited; its stored value inverts back
            // to 0.8.
            assertEquals(0.8, 1 / rates(2).single().exchangeRate, 1e-9)
        }
    }

    @Test
    fun savesTheMainCurrencyAsItIsTyped() {
        launch().use {
            rule.onNodeWithText("EUR").performTextClearance()
            rule.onNodeWithText("Main currency").performTextInput("CHF")
            rule.waitUntil(15000) {
                // idleFor moves the main looper's clock forward by 100 ms on each poll, so work
                // the screen posts with a delay can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                db.getProject(projectId)!!.currencyName == "CHF"
            }
            rule.waitUntil(15000) { ShadowToast.showedToast("Main currency saved") }
        }
    }

    /** A COSPEND project's main currency goes to its server too. */
    @Test
    fun pushesTheMainCurrencyOfACospendProject() {
        val server = ProjectServer(0)
        try {
            val api = server.url() + "/index.php/apps/cospend/api/projects"
            // This creates the project on the server with password secret. joinRemoteProject is a
            // suspend function, hence runBlocking.
            send("POST", api, "id=trip&name=Trip&password=secret")
            runBlocking { db.config.joinRemoteProject(server.url(), "trip", "secret", ProjectType.COSPEND) }
            // projectId is switched from the LOCAL project of setUp to the joined COSPEND project,
            // which is what the screen opens.
            projectId = db.getProjects().single { it.type == ProjectType.COSPEND }.id
            launch().use {
                rule.onNodeWithText("Main currency").performTextInput("CHF")
                rule.waitUntil(15000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // The project is read back from the server by id and password, and its JSON's
                    // currencyname must become CHF.
                    JSONObject(send("GET", "$api/trip/secret", null)).optString("currencyname") == "CHF"
                }
                assertEquals("CHF", db.getProject(projectId)!!.currencyName)
            }
        } finally {
            server.stop()
        }
    }

    private fun send(method: String, url: String, form: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // Reading inputStream sends the request, and it throws on an error status, failing the
        // test.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The list shows added, then edited, then synced rates; deleted ones are gone. */
    @Test
    fun listsRatesByState() {
        // A is synced, B deleted, C edited and D added. The expected order D, C, A is added, then
        // edited, then synced, with the deleted B left out.
        listOf(0 to "A", 3 to "B", 2 to "C", 1 to "D").forEach { (state, name) ->
            db.insertCurrency(DBCurrency(0, 0, projectId, name, 1.0, state))
        }
        launch().use { scenario ->
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText(" A")).fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity {
                @Suppress("UNCHECKED_CAST")
                val names = (it.viewModel.currencies.value as List<DBCurrency>).map { c -> c.name }
                assertEquals(listOf("D", "C", "A"), names)
            }
        }
    }

    /** Sync states of currencies: an edit marks a synced row 2 and leaves an added one 1; a delete marks 3. */
    @Test
    fun currencySyncStates() {
        val synced = db.insertCurrency(DBCurrency(0, 5, projectId, "GBP", 1.0, 0))
        val added = db.insertCurrency(DBCurrency(0, 0, projectId, "USD", 1.0, 1))
        db.sync(2, synced)
        // Marking the added row edited leaves it at 1, while the synced row moves to 2.
        db.sync(2, added)
        assertEquals(listOf(synced), rates(2).map { it.id })
        assertEquals(listOf(added), rates(1).map { it.id })
        db.sync(3, added)
        assertTrue(rates(1).isEmpty())
        assertEquals(listOf(added), rates(3).map { it.id })
    }
}
