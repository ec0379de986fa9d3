/*
 * Opens the about screen and checks that it shows its name, version, licence and source texts, and
 * that tapping the source entry starts a view intent for a link. The database is reset before each
 * test, and the empty compose rule queries the content of the activity that ActivityScenario
 * launches.
 */
package net.nortetra.cowspent.android.settings

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.android.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    @Test
    fun showsNameVersionAndLicence() {
        // Each label must exist as a node; a change in the version string or any other label
        // breaks this test.
        ActivityScenario.launch(AboutActivity::class.java).use {
            rule.onNodeWithText("Cowspent").assertExists()
            rule.onNodeWithText("Version 1.6").assertExists()
            rule.onNodeWithText("Licence").assertExists()
            rule.onNodeWithText("Source code").assertExists()
        }
    }

    @Test
    fun theSourceEntryOpensItsLink() {
        // Robolectric records started activities instead of opening them, so the link can be read
        // from the shadow after the click.
        ActivityScenario.launch(AboutActivity::class.java).use { scenario ->
            rule.onNodeWithText("Source code").performScrollTo().performClick()
            scenario.onActivity { activity ->
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, intent.action)
                // The entry must open exactly this address through ACTION_VIEW.
                assertEquals("https://example.org/cowspent", intent.dataString)
            }
        }
    }
}
