/*
 * Composes mode 1 of MemberManagementContent, the member selector row, from ListEntry items, the
 * selected id, a Compose state for the menu's open flag and a callback. The row shows the selected
 * member's name. Opening the menu through that state and clicking another name hands its id to the
 * callback and closes the menu.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MemberManagementContent mode 1: the member selector row and its drop-down menu. */
@RunWith(RobolectricTestRunner::class)
class MemberSelectorRowTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTheSelectedMemberAndHandsOnTheChosenOne() {
        val members = listOf(ListEntry(1L, "Ann"), ListEntry(2L, "Bob"))
        val expanded = mutableStateOf(false)
        var chosen: Any? = null
        // The id 1L makes Ann the selected entry.
        val row = MemberManagementContent(members, 1L, expanded, { value: Any? -> chosen = value })
        rule.setContent { rememberComposableLambda(1, true, row).invoke(currentComposer, 0) }

        rule.onNodeWithText("Ann").assertExists()
        // The test opens the menu through the shared state rather than by a click.
        expanded.value = true
        rule.onNodeWithText("Bob").performClick()

        // The callback receives the entry's id, not its label, and the click sets expanded back to
        // false.
        assertEquals(2L, chosen)
        assertFalse(expanded.value)
    }
}
