package net.nortetra.cowspent.android.statistics

import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The statistics screen as the project menu opens it: the table (a deactivated member in it, as the setting asks), then the flow diagram's tab and its member filter. */
@RunWith(RobolectricTestRunner::class)
class ProjectStatisticsActivityTest {
    /**
     * An empty rule leaves the launch to ActivityScenario below, so the screen gets the intent
     * that this test builds.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheTableAndSwitchesTabs() {
        // Reset runs before getInstance so the project, the members and the bill below are the
        // only rows.
        FreshDatabase.reset()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = CowspentDatabase.getInstance(context)
        val p = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        val ann = db.insert(DBMember(0, 0, p, "Ann", true, 1.0, 0, null, null, null, null, null))
        // Bob is deactivated: the settings' switch (under its own key) brings him into the statistics.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.pref_key_stats_include_deactivated), true).commit()
        val bob = db.insert(DBMember(0, 0, p, "Bob", false, 1.0, 0, null, null, null, null, null))
        // Ann pays 30 for both, at weight 1.0 each: 15 apiece, so Ann shows +15.00 and the
        // deactivated Bob -15.00.
        db.addBill(DBBill(0, 0, p, ann, 30.0, 1_700_000_000, "Dinner", 1, "n", "n", -12, "", 0).also {
            it.billOwers = listOf(DBBillOwer(0, 0, ann), DBBillOwer(0, 0, bob))
        })
        val intent = Intent(context, ProjectStatisticsActivity::class.java).putExtra("extra_project_id", p)
        ActivityScenario.launch<ProjectStatisticsActivity>(intent).use {
            // The statistics load off the main thread; without this wait the checks below would
            // run against an empty screen.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Total: 30.00").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("+15.00").assertExists()
            rule.onNodeWithText("-15.00").assertExists()
            // The category filter is a drop-down field: without a category, no bill is left.
            rule.onAllNodesWithContentDescription("Dropdown menu")[0].performClick()
            rule.onNodeWithText("❌ No category").performClick()
            // The filter recomputes in the background, so the test waits for the row to go rather
            // than asserting at once.
            rule.waitUntil(15000) { rule.onAllNodesWithText("+15.00").fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("Flow").performClick()
            // Picking a member in the flow's member filter redraws the diagram for that member.
            rule.onNodeWithText("All Members").performClick()
            // "Bob" shows both in the screen behind and in the opened menu; the last node is taken
            // as the menu entry.
            rule.onAllNodesWithText("Bob").onLast().performClick()
            // Once a member is picked, the filter's label no longer reads "All Members".
            rule.waitUntil(15000) { rule.onAllNodesWithText("All Members").fetchSemanticsNodes().isEmpty() }
        }
    }
}
