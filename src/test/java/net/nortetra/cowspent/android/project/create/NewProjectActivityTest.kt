/*
 * Launches the new-project screen for a result on a fresh database and checks both outcomes. With
 * a project ID entered, the screen creates a local project and returns its id. With none, it shows
 * an error and stores nothing. isFinished lets the test wait until the screen has ended, so the
 * result can be read.
 */
package net.nortetra.cowspent.android.project.create

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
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
class NewProjectActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    @Test
    fun createsALocalProjectAndReturnsItsId() {
        ActivityScenario.launchActivityForResult(NewProjectActivity::class.java).use { scenario ->
            rule.onNodeWithText("Project ID").performTextInput("Holidays")
            rule.onNodeWithText("Create the project").performClick()
            // The result can only be read once the activity is finishing or destroyed.
            rule.waitUntil(15000) { isFinished(scenario) }

            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The new project's id comes back in this extra; 0 is only the default when the extra
            // is missing.
            val id = scenario.result.resultData.getLongExtra("net.nortetra.cowspent.created_project", 0L)
            val project = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext()).getProject(id)!!
            assertEquals("Holidays", project.name)
            assertEquals(ProjectType.LOCAL, project.type)
        }
    }

    @Test
    fun refusesAProjectWithoutId() {
        ActivityScenario.launchActivityForResult(NewProjectActivity::class.java).use {
            rule.onNodeWithText("Create the project").performClick()
            rule.onNodeWithText("Enter a project ID.").assertExists()
            // No project is stored when the ID is empty.
            assertTrue(CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext()).getProjects().isEmpty())
        }
    }

    private fun isFinished(scenario: ActivityScenario<NewProjectActivity>): Boolean {
        // onActivity cannot reach a destroyed activity, so that state is answered first.
        if (scenario.state == Lifecycle.State.DESTROYED) return true
        var finishing = false
        // onActivity runs on the main thread and waits, so finishing is set before it is returned.
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }
}
