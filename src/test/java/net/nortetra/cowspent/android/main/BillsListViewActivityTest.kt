/*
 * Launches the main bills screen with ActivityScenario on a fresh database. It checks the drawer,
 * the screen's reaction to settings that change while it runs, and the bill search. A project is
 * selected by writing its id under selected_project in the default shared preferences before
 * launch. waitForText waits up to 15 seconds for any node whose text contains the given string.
 */
package net.nortetra.cowspent.android.main

import android.app.Activity
import android.preference.PreferenceManager
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BillsResultHandler

@RunWith(RobolectricTestRunner::class)
class BillsListViewActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    private fun waitForText(text: String) =
        rule.waitUntil(15000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startsOnTheNoProjectStateWithTheDrawerRows() {
        ActivityScenario.launch(BillsListViewActivity::class.java).use {
            waitForText("No project yet")
            rule.onNodeWithContentDescription("Open the project list").performClick()
            // With no project, the open drawer holds two nodes with this text.
            rule.onAllNodesWithText("Add a project").assertCountEquals(2)
            rule.onNodeWithText("Settings").assertExists()
        }
    }

    @Test
    fun theSettingsReachTheScreenWhenTheyReturn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = CowspentDatabase.getInstance(context)
        val p = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        // Setting archivedTs makes this project archived, so the drawer hides it until
        // show_archived is on.
        db.addProject(DBProject(0, "old", "", "Old", null, null, ProjectType.LOCAL, archivedTs = 1_700_000_000))
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().putLong("selected_project", p).commit()
        ActivityScenario.launch(BillsListViewActivity::class.java).use { scenario ->
            waitForText("No bills")
            rule.onNodeWithContentDescription("Open the project list").performClick()
            rule.onNodeWithText("Old").assertDoesNotExist()
            // The settings change while the screen runs and are only picked up after the result
            // below.
            preferences.edit().putBoolean("show_archived", true).putBoolean("extra_features", true).commit()
            // Delivers RESULT_OK through the screen's result handler, as when the settings screen
            // returns, so the new preferences are read again.
            scenario.onActivity { BillsResultHandler(it, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, null)) }
            rule.onNodeWithContentDescription("Open the project list").performClick()
            waitForText("Old")
            // With extra_features on, the first project's action menu offers Labels.
            rule.onAllNodesWithContentDescription("Project actions")[0].performClick()
            rule.onNodeWithText("Labels").assertExists()
        }
    }

    @Test
    fun searchKeywordsFilterByPayerOwerTextAndAmount() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = CowspentDatabase.getInstance(context)
        val p = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        val ann = db.insert(DBMember(0, 0, p, "Ann", true, 1.0, 0, null, null, null, null, null))
        val bob = db.insert(DBMember(0, 0, p, "Bob", true, 1.0, 0, null, null, null, null, null))
        // Each bill has one payer and one ower and is stored with state 1.
        fun bill(what: String, payer: Long, ower: Long, amount: Double, ts: Long) =
            db.addBill(DBBill(0, 0, p, payer, amount, ts, what, 1, "n", "n", 0, "", 0).also {
                it.billOwers = listOf(DBBillOwer(0, 0, ower))
            })
        bill("Pizza", ann, bob, 20.0, 1_700_000_000)
        bill("Taxi", bob, ann, 50.0, 1_700_200_000)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("selected_project", p).commit()

        ActivityScenario.launch(BillsListViewActivity::class.java).use {
            waitForText("Taxi")
            rule.onNodeWithText("Pizza").assertExists()
            // A bill row shows its payer, an arrow, then its ower.
            rule.onNodeWithText("Bob → Ann").assertExists()
            rule.onNodeWithContentDescription("Search bills").performClick()
            // Each triple is a query, a title that must show and one that must be hidden. +ann
            // keeps Pizza, which Ann paid. -ann keeps Taxi, which Ann owes. 25 keeps Pizza at 20.0
            // and hides Taxi at 50.0. The lowercase tax finds Taxi. For @bob only Taxi is checked,
            // as hidden is null.
            for ((query, shown, hidden) in listOf(
                Triple("+ann", "Pizza", "Taxi"), Triple("-ann", "Taxi", "Pizza"),
                Triple("@bob", "Taxi", null), Triple("25", "Pizza", "Taxi"), Triple("tax", "Taxi", "Pizza")
            )) {
                // Replacing the text, rather than appending, means each query starts from an empty
                // field.
                rule.onNode(hasSetTextAction()).performTextReplacement(query)
                // The list updates after typing, so the check waits until the shown title is
                // present and the hidden one is gone.
                rule.waitUntil(15000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() &&
                    (hidden == null || rule.onAllNodesWithText(hidden).fetchSemanticsNodes().isEmpty()) }
            }
        }
    }
}
