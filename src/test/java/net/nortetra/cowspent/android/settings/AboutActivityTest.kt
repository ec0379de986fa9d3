package net.nortetra.cowspent.android.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.android.about.AboutActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    @Test
    fun showsNameVersionAndLicence() {
        ActivityScenario.launch(AboutActivity::class.java).use {
            rule.onNodeWithText("Cowspent").assertExists()
            rule.onNodeWithText("Version 1.6").assertExists()
            rule.onNodeWithText("Licence").assertExists()
            rule.onNodeWithText("Source code").assertExists()
        }
    }
}
