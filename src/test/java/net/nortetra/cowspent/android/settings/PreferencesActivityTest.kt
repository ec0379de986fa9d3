/*
 * Drives the settings screen and checks that each choice is written to the default shared
 * preferences under its key, and what result code the screen returns when it finishes. Before each
 * test the database is reset and the preferences are cleared with commit(), so no earlier value
 * leaks in. Some rows appear only after other choices are made, which the tests check by asserting
 * that those rows are absent and then present. One test stores an account project and a list of
 * forgotten project keys directly, then restores the project through the dialog.
 */
package net.nortetra.cowspent.android.settings

import android.app.Activity
import android.content.ContentValues
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.android.about.AboutActivity
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SizeUtils

@RunWith(RobolectricTestRunner::class)
class PreferencesActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Read afresh on each access, like prefs below.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The store that the screen writes to, opened through SizeUtils.defaultPreferences; the tests
     * read and clear it there.
     */
    private val prefs get() = SizeUtils.defaultPreferences(context)

    @Before
    fun freshDatabase() {
        FreshDatabase.reset()
        // commit() writes synchronously, so the store is empty before the activity starts.
        prefs.edit().clear().commit()
    }

    @Test
    fun nightModeIsChosenFromItsList() {
        ActivityScenario.launchActivityForResult(PreferencesActivity::class.java).use {
            rule.onNodeWithText("Night mode").performClick()
            rule.onNodeWithText("Dark").performClick()
            rule.waitForIdle()
            // Choosing "Dark" stores the string "2" under "night_mode".
            assertEquals("2", prefs.getString("night_mode", null))
            // The row shows the chosen value.
            rule.onNodeWithText("Dark").assertExists()
        }
    }

    @Test
    fun switchesAreSaved() {
        ActivityScenario.launchActivityForResult(PreferencesActivity::class.java).use { scenario ->
            rule.onNodeWithText("Offline mode").performScrollTo().performClick()
            // The archived-projects switch stays hidden until "Extra features" is turned on.
            rule.onNodeWithText("Show archived projects").assertDoesNotExist()
            rule.onNodeWithText("Extra features").performScrollTo().performClick()
            rule.onNodeWithText("Show archived projects").performScrollTo().performClick()
            // A row with "Every day" must exist after these switches are turned on; scrolling to
            // it fails if it is absent.
            rule.onNodeWithText("Every day").performScrollTo().assertExists()
            rule.waitForIdle()
            assertTrue(prefs.getBoolean("offline_mode", false))
            assertTrue(prefs.getBoolean("extra_features", false))
            assertTrue(prefs.getBoolean("show_archived", false))
            scenario.onActivity { it.finish() }
            // After settings have changed, finishing returns RESULT_OK; compare the About test
            // below, which changes nothing and gets RESULT_CANCELED.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun colourModeManualShowsTheCustomColour() {
        ActivityScenario.launchActivityForResult(PreferencesActivity::class.java).use {
            // The custom colour row is hidden while the colour mode is not "manual".
            rule.onNodeWithText("Custom colour").assertDoesNotExist()
            rule.onNodeWithText("Colour").performClick()
            rule.onNodeWithText("Custom colour").performClick()
            rule.waitForIdle()
            assertEquals("manual", prefs.getString("color_mode", null))
            // With the manual colour mode on, the row described as "The colour of the app"
            // appears.
            rule.onNodeWithText("The colour of the app").assertExists()
        }
    }

    @Test
    fun restoresAForgottenProject() {
        val db = CowspentDatabase.getInstance(context)
        // A raw row in ACCOUNTPROJECTS with a remote id, name and server URL stands for a project
        // of the account that is no longer kept locally.
        db.writableDatabase.insert("ACCOUNTPROJECTS", null, ContentValues().apply {
            put("REMOTEID", "trip")
            put("NAME", "Trip")
            put("SERVERURL", "https://cloud.example/index.php/apps/cospend")
        })
        // The key that DatabaseConfig.projectKey builds from the remote id and URL is how the
        // forgotten set refers to this project.
        val key = DatabaseConfig.projectKey("trip", "https://cloud.example/index.php/apps/cospend")
        // Two keys are stored but only the first matches a stored row, so the screen must report
        // one project.
        prefs.edit().putStringSet("forgottenAccountProjects", setOf(key, "other@https://x.example")).commit()
        ActivityScenario.launchActivityForResult(PreferencesActivity::class.java).use { scenario ->
            rule.waitUntil(15000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Restore deleted projects")).fetchSemanticsNodes().isNotEmpty() }
            // The count in the text comes from the matching key only.
            rule.onNodeWithText("1 project of the account was removed from this device").assertExists()
            rule.onNodeWithText("Restore deleted projects").performScrollTo().performClick()
            rule.onNodeWithText("Trip").assertExists()
            rule.onNodeWithText("OK").performClick()
            rule.waitForIdle()
            // Restoring removes only Trip's key; the key with no matching project is left in the
            // set.
            assertEquals(setOf("other@https://x.example"), prefs.getStringSet("forgottenAccountProjects", null))
            // The restore row goes away even though one key is still in the set, since that key
            // matches no stored project.
            rule.onNodeWithText("Restore deleted projects").assertDoesNotExist()
            scenario.onActivity { it.finish() }
            // The restore counts as a change, so the result is RESULT_OK.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun aboutRowOpensTheAboutScreen() {
        ActivityScenario.launchActivityForResult(PreferencesActivity::class.java).use { scenario ->
            rule.onNodeWithText("About").performScrollTo().performClick()
            scenario.onActivity {
                // The About row must start AboutActivity; Robolectric only records the intent, so
                // the screen stays open.
                assertEquals(AboutActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
            }
            scenario.onActivity { it.finish() }
            // Nothing was changed, so finishing returns RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        }
    }
}
