/*
 * Drives branch 11 of DispatchingContinuation on a real PreferencesActivity. The stored set of
 * forgotten project keys is seeded with the key of the project to restore plus one other key. The
 * continuation is then invoked with that project, and the test checks that only its key leaves the
 * set and that the activity's result is RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' restore of deleted projects (DispatchingContinuation 11): the chosen ones leave the forgotten set. */
@RunWith(RobolectricTestRunner::class)
class DispatchingContinuationTest {
    @Test
    fun restoredProjectsAreNoLongerForgotten() {
        FreshDatabase.reset()
        val controller = Robolectric.buildActivity(PreferencesActivity::class.java).setup()
        val activity = controller.get()
        val preferences = CowspentDatabase.getInstance(activity.applicationContext).config.preferences
        // The key comes from the same helper the app uses, so the seeded entry matches what the
        // restore removes.
        val key = DatabaseConfig.projectKey("trip", "https://cloud.example")
        // commit() writes synchronously, so the set is stored before the continuation runs.
        preferences.edit().putStringSet("forgottenAccountProjects", setOf(key, "other@https://x.example")).commit()

        DispatchingContinuation(11, activity).invoke(listOf(DBAccountProject(1, "trip", "Trip", "https://cloud.example")))
        assertEquals(setOf("other@https://x.example"), preferences.getStringSet("forgottenAccountProjects", null))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The activity is torn down and the main looper idled so nothing it queued is left
        // running.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
