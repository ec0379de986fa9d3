package net.nortetra.cowspent.android.main

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import net.nortetra.cowspent.FreshDatabase
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillsListViewActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    @Test
    fun startsOnTheNoProjectStateWithTheDrawerRows() {
        ActivityScenario.launch(BillsListViewActivity::class.java).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("No project yet").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Open the project list").performClick()
            rule.onAllNodesWithText("Add a project").assertCountEquals(2)
            rule.onNodeWithText("Settings").assertExists()
        }
    }
}
