/*
 * Exercises the member management screen on a fresh database holding one local project that setUp
 * creates. Tests add, refuse, deactivate and edit members through the Compose UI and then read the
 * member rows back to check name, weight, colour, activation and the state number. Members start
 * at state 0; the tests expect an added member to be stored with state 1 and a changed one with
 * state 2. The member helper writes rows straight to the database before the screen opens, so the
 * screen must show what is already stored.
 */
package net.nortetra.cowspent.android.project.member

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberManagementActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var db: CowspentDatabase
    /**
     * Set by setUp and read by launch and member, so every test works on the same single project.
     */
    private var projectId = 0L

    @Before
    fun setUp() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        projectId = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
    }

    /**
     * This screen takes its project through the "project_id" extra, spelled differently from the
     * edit screen's "projectId".
     */
    private fun launch(): ActivityScenario<MemberManagementActivity> =
        ActivityScenario.launch(
            Intent(ApplicationProvider.getApplicationContext(), MemberManagementActivity::class.java).putExtra("project_id", projectId)
        )

    /**
     * Inserts a member with weight 1.0, colour (10, 20, 30) and the given state, and returns the
     * same DBMember that was passed to insert.
     */
    private fun member(name: String, state: Int) =
        DBMember(0, 0, projectId, name, true, 1.0, state, 10, 20, 30, null, null).also { db.insert(it) }

    @Test
    fun addsAMemberAsNewForTheSync() {
        launch().use {
            // The add button has no text and is found by its content description.
            rule.onNodeWithContentDescription("Add member").performClick()
            rule.onNodeWithText("Name").performTextInput("Ann")
            rule.onNodeWithText("Add").performClick()
            rule.onNodeWithText("Ann").assertExists()

            // single() fails unless exactly one member was stored, which catches a double insert.
            val added = db.getMembers(projectId, null).single()
            assertEquals("Ann", added.name)
            // A member created on the device is stored with state 1 rather than the 0 that the
            // other tests' members start with.
            assertEquals(1, added.state)
            assertTrue(added.isActivated)
            assertEquals(1.0, added.weight, 0.0)
        }
    }

    @Test
    fun refusesADuplicateName() {
        member("Ann", 0)
        launch().use {
            rule.onNodeWithContentDescription("Add member").performClick()
            rule.onNodeWithText("Name").performTextInput("Ann")
            rule.onNodeWithText("Add").performClick()
            // Lets the click's work and the toast finish before the latest toast is read.
            rule.waitForIdle()

            assertEquals("A member with this name already exists", ShadowToast.getTextOfLatestToast())
            // The duplicate is refused without writing: Ann is still the only member.
            assertEquals(1, db.getMembers(projectId, null).size)
        }
    }

    @Test
    fun deactivatesASyncedMemberAndMarksItEdited() {
        member("Bob", 0)
        launch().use {
            rule.onNodeWithText("Deactivate").performClick()
            // The button text turns from "Deactivate" to "Activate" once the change has gone
            // through; the test waits up to 15 seconds for that.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Activate").fetchSemanticsNodes().isNotEmpty() }

            val bob = db.getMembers(projectId, null).single()
            assertFalse(bob.isActivated)
            // A member that starts at state 0 moves to state 2 when it is deactivated.
            assertEquals(2, bob.state)
        }
    }

    @Test
    fun editsNameWeightAndColour() {
        member("Bob", 0)
        launch().use {
            rule.onNodeWithText("Bob").performClick()
            rule.onNodeWithText("Edit member").assertExists()
            rule.onNodeWithText("Name").performTextReplacement("Robert")
            rule.onNodeWithText("Weight").performTextReplacement("2")
            // "#FF8000" must be stored as red 255, green 128, blue 0, as checked below.
            rule.onNodeWithText("Colour (#RRGGBB)").performTextReplacement("#FF8000")
            rule.onNodeWithText("Save").performClick()
            // Waits up to 15 seconds for the list to show the new name, so the stored row is read
            // only after the save.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Robert").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Weight 2").assertExists()

            val robert = db.getMembers(projectId, null).single()
            assertEquals("Robert", robert.name)
            assertEquals(2.0, robert.weight, 0.0)
            assertEquals(listOf(255, 128, 0), listOf(robert.red, robert.green, robert.blue))
            // Editing also moves the member from state 0 to state 2.
            assertEquals(2, robert.state)
        }
    }

    @Test
    fun closesWithoutAProjectId() {
        val scenario = ActivityScenario.launch<MemberManagementActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MemberManagementActivity::class.java)
        )
        // Without a project id the activity finishes during launch, so the scenario is already
        // destroyed when launch returns.
        assertEquals(Lifecycle.State.DESTROYED, scenario.state)
    }
}
