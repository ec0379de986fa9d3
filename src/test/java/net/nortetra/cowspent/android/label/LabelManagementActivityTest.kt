/*
 * Tests the label management screen for categories and payment modes. Each test uses a fresh
 * database with one local project and one COSPEND project with a server URL. Each UI test launches
 * the screen for one project and waits with shown until a label appears. It finds fields by their
 * label or current text, then checks the stored rows after the scenario closes. Row states are
 * compared as numbers: 1 for an added label, 2 for an edited one stored with state 0, 3 for a
 * deleted one of those. The last two tests call the database's category preparation directly.
 */
package net.nortetra.cowspent.android.label

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelManagementActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var db: CowspentDatabase
    private var localId = 0L
    private var remoteId = 0L

    @Before
    fun projects() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        localId = db.addProject(DBProject(0, "home", "", "Home", "", null, ProjectType.LOCAL))
        remoteId = db.addProject(DBProject(0, "trip", "", "Trip", "https://example.org", null, ProjectType.COSPEND))
    }

    /**
     * Without the EXTRA_PROJECT_ID extra, the screen closes at once, as
     * withoutAProjectTheScreenCloses checks.
     */
    private fun screen(projectId: Long): Intent =
        Intent(ApplicationProvider.getApplicationContext(), LabelManagementActivity::class.java)
            .putExtra("EXTRA_PROJECT_ID", projectId)

    /**
     * Fails the test if the condition does not hold within 15 seconds.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(15000, condition)

    // The test's small screen leaves the label dialog's buttons no height below its fields (on a
    // phone they show), so Save is pressed through its click action.
    private fun save() {
        rule.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Waits until at least one node shows the text, rather than asserting at once while the screen
     * loads.
     */
    private fun shown(text: String) = rule.waitUntil(15000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Passing true includes rows marked deleted: after Grocery is set to state 3, only this form
     * still finds it.
     */
    private fun category(projectId: Long, name: String): DBCategory? =
        db.getCategories(projectId, true).firstOrNull { it.name == name }

    @Test
    fun aLocalProjectShowsItsDefaultCategories() {
        ActivityScenario.launch<LabelManagementActivity>(screen(localId)).use {
            shown("Grocery")
            rule.onNodeWithText("Reimbursement").assertExists()
        }
        // A local project gets 12 default categories.
        assertEquals(12, db.getCategories(localId).size)
    }

    @Test
    fun aNewCategoryIsAddedAsAdded() {
        ActivityScenario.launch<LabelManagementActivity>(screen(localId)).use {
            shown("Grocery")
            rule.onNodeWithContentDescription("Add a category").performClick()
            // Empty fields are found by their label text; the colour field is found by its default
            // value 9E9E9E.
            rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Books")
            rule.onNode(hasSetTextAction() and hasText("Icon")).performTextInput("B")
            rule.onNode(hasSetTextAction() and hasText("9E9E9E")).performTextReplacement("112233")
            save()
            shown("Books")
        }
        val books = category(localId, "Books")!!
        assertEquals(1, books.state)
        assertEquals("B", books.icon)
        // The six hex digits typed are stored with a leading #.
        assertEquals("#112233", books.color)
    }

    @Test
    fun editingASyncedCategoryMarksItEdited() {
        db.insertCategory(DBCategory(0, 5, remoteId, "Food", "F", "#FF0000", 0))
        ActivityScenario.launch<LabelManagementActivity>(screen(remoteId)).use {
            shown("Food")
            rule.onNodeWithText("Food").performClick()
            // The open dialog's name field is found by the name it already holds.
            rule.onNode(hasSetTextAction() and hasText("Food")).performTextReplacement("Meals")
            save()
            shown("Meals")
        }
        val meals = category(remoteId, "Meals")!!
        // The row was stored with state 0, and the edit marks it 2.
        assertEquals(2, meals.state)
        // The colour was not touched, so it keeps its stored value.
        assertEquals("#FF0000", meals.color)
    }

    @Test
    fun saveNeedsAName() {
        ActivityScenario.launch<LabelManagementActivity>(screen(localId)).use {
            shown("Grocery")
            rule.onNodeWithContentDescription("Add a category").performClick()
            rule.onNodeWithText("Save").assertIsNotEnabled()
            // A name of only a space still counts as empty, so Save stays disabled.
            rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput(" ")
            rule.onNodeWithText("Save").assertIsNotEnabled()
            rule.onNode(hasSetTextAction() and hasText(" ")).performTextReplacement("Books")
            rule.onNodeWithText("Save").assertIsEnabled()
        }
    }

    @Test
    fun aLabelWhoseColourIsNoColourOpensOnTheDefaultColour() {
        // The colour is stored as "none", which the dialog is expected to open as 9E9E9E.
        db.insertPaymentMode(DBPaymentMode(0, 0, localId, "Cash", "$", "none", 1))
        ActivityScenario.launch<LabelManagementActivity>(screen(localId)).use {
            shown("Cash")
            // The payment modes sit below the categories, so the row is scrolled into view before
            // the click.
            rule.onNodeWithText("Cash").performScrollTo().performClick()
            rule.onNode(hasSetTextAction() and hasText("9E9E9E")).assertExists()
        }
    }

    @Test
    fun deletingRemovesANewLabelAndMarksASyncedOne() {
        // Card is stored with state 0, Cash with state 1, so they are deleted in different ways.
        db.insertPaymentMode(DBPaymentMode(0, 3, remoteId, "Card", "C", "#00FF00", 0))
        db.insertPaymentMode(DBPaymentMode(0, 0, remoteId, "Cash", "$", "#0000FF", 1))
        ActivityScenario.launch<LabelManagementActivity>(screen(remoteId)).use {
            shown("Cash")
            rule.onNodeWithContentDescription("Delete Card").performClick()
            rule.onNodeWithContentDescription("Delete Cash").performClick()
            waitFor { rule.onAllNodes(hasText("Card")).fetchSemanticsNodes().isEmpty() }
            waitFor { rule.onAllNodes(hasText("Cash")).fetchSemanticsNodes().isEmpty() }
        }
        // Card, stored with state 0, stays as a row marked 3. Cash, stored as new with state 1, is
        // gone altogether.
        val modes = db.getPaymentModes(remoteId, true)
        assertEquals(listOf("Card"), modes.map { it.name })
        assertEquals(3, modes[0].state)
    }

    @Test
    fun withoutAProjectTheScreenCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LabelManagementActivity::class.java)
        // The screen finishes during launch when no project id is given, so the scenario is
        // already destroyed.
        ActivityScenario.launch<LabelManagementActivity>(intent).use { scenario ->
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    // The rules the screen rests on.

    @Test
    fun aServerProjectGetsOnlyTheReimbursementCategory() {
        // The second call checks that preparing again adds no duplicate. A server project ends
        // with a single category, remote id -11, state 0.
        db.prepareCategories(remoteId, ProjectType.COSPEND)
        db.prepareCategories(remoteId, ProjectType.COSPEND)
        val categories = db.getCategories(remoteId)
        assertEquals(listOf(-11L), categories.map { it.remoteId })
        assertEquals(0, categories[0].state)
    }

    @Test
    fun aDeletedDefaultCategoryIsNotAddedAgain() {
        db.prepareCategories(localId, ProjectType.LOCAL)
        val groceries = category(localId, "Grocery")!!
        // Sets Grocery's state to 3, the value a deleted label gets.
        db.updateCategoryRecord(groceries.id, null, null, null, 3)
        db.prepareCategories(localId, ProjectType.LOCAL)
        assertTrue(db.getCategories(localId).none { it.name == "Grocery" })
        // The deleted row is still there and no new Grocery was added, so the count stays 12.
        assertEquals(12, db.getCategories(localId, true).size)
    }
}
