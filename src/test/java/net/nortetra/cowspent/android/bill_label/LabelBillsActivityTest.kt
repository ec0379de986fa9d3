/*
 * Tests the screen that gives categories to bills that have none, meaning categoryId 0. The
 * activity is driven through Compose, and LabelBillsViewModel's suggestion (smartSet), choose and
 * saveCategories are also called directly. As asserted here, the suggestion for a bill is the
 * category of the latest categorized bill whose title matches regardless of case and surrounding
 * spaces, and only categories the project still has count. Saving marks a synced bill (state 0) as
 * edited (2), leaves an added bill (state 1) at 1, keeps its owers, and leaves skipped bills
 * alone. Deleted bills (state 3) are not listed.
 */
package net.nortetra.cowspent.android.bill_label

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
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
import unnamed.LabelBillsViewModel

@RunWith(RobolectricTestRunner::class)
class LabelBillsActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var db: CowspentDatabase
    private var projectId = 0L
    private var annId = 0L
    private var food = 0L
    private var travel = 0L

    @Before
    fun project() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        projectId = db.addProject(DBProject(0, "trip", "", "Trip", "https://example.org", null, ProjectType.COSPEND))
        annId = db.insert(DBMember(0, 0, projectId, "Ann", true, 1.0, 0, null, null, null, null, null))
        // insertCategory returns the local id, which bills reference; 5 and 6 are the remote ids.
        food = db.insertCategory(DBCategory(0, 5, projectId, "Food", "F", "#FF0000", 0))
        travel = db.insertCategory(DBCategory(0, 6, projectId, "Travel", "T", "#00FF00", 0))
    }

    private fun bill(what: String, categoryId: Long, timestamp: Long, state: Int): Long {
        val bill = DBBill(0, 0, projectId, annId, 10.0, timestamp, what, state, "n", "n", categoryId, "", 0)
        bill.billOwers = listOf(DBBillOwer(0, 0, annId))
        return db.addBill(bill)
    }

    private fun stored(id: Long): DBBill = db.getBills(projectId).first { it.id == id }

    private fun screen(): Intent =
        Intent(ApplicationProvider.getApplicationContext(), LabelBillsActivity::class.java)
            .putExtra("extra_project_id", projectId)

    /**
     * The list loads asynchronously, so tests wait until some node with the text exists before
     * asserting.
     */
    private fun shown(text: String) = rule.waitUntil(15000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun awaitClosed(scenario: ActivityScenario<LabelBillsActivity>) = rule.waitUntil(15000) {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        finishing
    }

    @Test
    fun theSuggestionAndTheChoiceAreSaved() {
        bill("Dinner", travel, 1_600_000_000, 0)
        bill("Dinner", food, 1_700_000_000, 0)
        // The surrounding spaces and lower case still match "Dinner". Of the two categorized
        // Dinners, Food's bill is the later one and wins.
        val dinner = bill(" dinner ", 0, 1_710_000_000, 0)
        val taxi = bill("Taxi", 0, 1_710_000_000, 1)
        val deleted = bill("Lunch", 0, 1_710_000_000, 3)
        ActivityScenario.launch<LabelBillsActivity>(screen()).use { scenario ->
            shown("Taxi")
            // the latest Dinner gives its category; the deleted bill is not listed
            rule.onNodeWithText("Food").assertExists()
            rule.onNodeWithText("Lunch").assertDoesNotExist()
            // The second dropdown belongs to Taxi, as the assertions on taxi show.
            rule.onAllNodesWithContentDescription("Dropdown menu")[1].performClick()
            rule.onNodeWithText("Travel").performClick()
            rule.onNodeWithContentDescription("Save").performClick()
            awaitClosed(scenario)
        }
        assertEquals(food, stored(dinner).categoryId)
        assertEquals(2, stored(dinner).state)
        assertEquals(travel, stored(taxi).categoryId)
        assertEquals(1, stored(taxi).state)
        assertEquals(0L, stored(deleted).categoryId)
        assertEquals(listOf(annId), stored(taxi).owerIds)
    }

    @Test
    fun skipLeavesTheBillWithoutACategory() {
        val dinner = bill("Dinner", 0, 1_710_000_000, 0)
        bill("Dinner", food, 1_700_000_000, 0)
        ActivityScenario.launch<LabelBillsActivity>(screen()).use { scenario ->
            shown("Food")
            rule.onNodeWithContentDescription("Dropdown menu").performClick()
            rule.onNodeWithText("Skip").performClick()
            // After Skip, the suggested Food label is no longer shown for the bill.
            rule.onNodeWithText("Food").assertDoesNotExist()
            rule.onNodeWithContentDescription("Save").performClick()
            awaitClosed(scenario)
        }
        assertEquals(0L, stored(dinner).categoryId)
        assertEquals(0, stored(dinner).state)
    }

    @Test
    fun backClosesWithoutSaving() {
        val dinner = bill("Dinner", 0, 1_710_000_000, 0)
        bill("Dinner", food, 1_700_000_000, 0)
        ActivityScenario.launch<LabelBillsActivity>(screen()).use { scenario ->
            shown("Food")
            rule.onNodeWithContentDescription("Back").performClick()
            awaitClosed(scenario)
        }
        assertEquals(0L, stored(dinner).categoryId)
        assertEquals(0, stored(dinner).state)
    }

    @Test
    fun withNothingToLabelSaveOnlyCloses() {
        val dinner = bill("Dinner", food, 1_700_000_000, 0)
        ActivityScenario.launch<LabelBillsActivity>(screen()).use { scenario ->
            shown("Label bills")
            rule.onNodeWithText("Dinner").assertDoesNotExist()
            rule.onNodeWithContentDescription("Save").performClick()
            awaitClosed(scenario)
        }
        assertEquals(food, stored(dinner).categoryId)
        assertEquals(0, stored(dinner).state)
    }

    @Test
    fun withoutAProjectTheScreenCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LabelBillsActivity::class.java)
        ActivityScenario.launch<LabelBillsActivity>(intent).use { scenario ->
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    // The suggestion rule and the save, on the view model.

    private fun viewModel(uncategorized: List<DBBill>, categorized: List<DBBill>): LabelBillsViewModel {
        val categories = db.getCategories(projectId)
        // The view model is filled by hand with the lists and category map the screen would load,
        // with no activity involved.
        val viewModel = LabelBillsViewModel()
        viewModel.billsForUi.value = uncategorized
        viewModel.categories.value = categories
        viewModel.categoryMap = categories.associateBy { it.id }
        viewModel.expensiveBillsList = categorized
        return viewModel
    }

    @Test
    fun aCategoryTheProjectNoLongerHasIsNotSuggested() {
        val gone = DBBill(0, 0, projectId, annId, 1.0, 1_700_000_000, "Taxi", 0, "n", "n", 99, "", 0)
        val older = DBBill(0, 0, projectId, annId, 1.0, 1_600_000_000, "Taxi", 0, "n", "n", travel, "", 0)
        val taxi = DBBill(7, 0, projectId, annId, 1.0, 1_710_000_000, "TAXI", 0, "n", "n", 0, "", 0)
        val other = DBBill(8, 0, projectId, annId, 1.0, 1_710_000_000, "Taxis", 0, "n", "n", 0, "", 0)
        // Id 99 is not among the project's categories, so the newer bill is ignored and the older
        // Travel bill decides. "Taxis" is a different title, so bill 8 gets no entry.
        val viewModel = viewModel(listOf(taxi, other), listOf(gone, older))
        viewModel.smartSet()
        assertEquals(mapOf(7L to travel), viewModel.chosenCategories.toMap())
    }

    @Test
    fun aChoiceMadeStaysWhenSuggestingAgain() {
        val dinner = DBBill(7, 0, projectId, annId, 1.0, 1_710_000_000, "Dinner", 0, "n", "n", 0, "", 0)
        val known = DBBill(0, 0, projectId, annId, 1.0, 1_700_000_000, "Dinner", 0, "n", "n", food, "", 0)
        val viewModel = viewModel(listOf(dinner), listOf(known))
        // A choice made before smartSet is not overwritten by the suggestion.
        viewModel.choose(dinner, travel)
        viewModel.smartSet()
        assertEquals(travel, viewModel.chosenCategories[7L])
    }

    @Test
    fun aSkippedBillIsNotWritten() {
        val skipped = bill("Dinner", 0, 1_710_000_000, 0)
        bill("Dinner", food, 1_700_000_000, 0)
        val uncategorized = db.getBills(projectId).filter { it.categoryId == 0L }
        val viewModel = viewModel(uncategorized, db.getBills(projectId).filter { it.categoryId != 0L })
        viewModel.smartSet()
        // chosenCategories is keyed by bill id, which is the id addBill returned.
        assertTrue(viewModel.chosenCategories.containsKey(skipped))
        // Choosing null skips the bill, so saveCategories writes neither a category nor a state
        // change for it.
        viewModel.choose(uncategorized[0], null)
        viewModel.saveCategories(db)
        assertEquals(0L, stored(skipped).categoryId)
        assertEquals(0, stored(skipped).state)
    }
}
