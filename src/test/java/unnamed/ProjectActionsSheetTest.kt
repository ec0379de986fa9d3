package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.nortetra.cowspent.model.ProjectType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectActionsSheetTest {
    @get:Rule
    val rule = createComposeRule()

    private val calls = mutableListOf<String>()

    /**
     * The arguments are positional. Each callback logs its name, so a test checks both which
     * actions were called and their order.
     */
    private fun sheet(role: Int, archived: Boolean, type: ProjectType) = ProjectActionsSheet(
        role, archived, { calls += "edit" }, true, { calls += "share" }, type, { calls += "delete" },
        { calls += "forget" }, { calls += "members" }, true, { calls += "labels" }, { calls += "currencies" },
        { calls += "stats" }, { calls += "settle" }, { calls += "export" }, { calls += "dismiss" },
    )

    /**
     * Hidden actions must not exist at all; being disabled would not be enough.
     */
    private fun assertShown(shown: List<String>, hidden: List<String>) {
        shown.forEach { rule.onNodeWithText(it).assertExists() }
        hidden.forEach { rule.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test
    fun cospendProjectArchivesAndForgetsOnlyWhenArchived() {
        // current is observable state, so assigning a new sheet recomposes the same content
        // without a second setContent.
        var current by mutableStateOf(sheet(-1, false, ProjectType.COSPEND))
        rule.setContent { rememberComposableLambda(1, true, current).invoke(currentComposer, 0) }

        // With role -1 every action that this project type offers is shown.
        rule.onNodeWithText("CHOOSE AN ACTION").assertExists()
        assertShown(
            listOf("Edit", "Share", "Archive", "Members", "Labels", "Currencies", "Statistics", "Settle", "Export", "Close"),
            listOf("Unarchive", "Forget", "Delete"),
        )
        // Archive calls the delete callback, and so does Unarchive later. The four clicks
        // therefore log delete, edit, delete, forget.
        rule.onNodeWithText("Archive").performClick()
        rule.onNodeWithText("Edit").performClick()

        // Once archived, the editing actions go and Unarchive and Forget come in.
        current = sheet(-1, true, ProjectType.COSPEND)
        assertShown(
            listOf("Share", "Unarchive", "Forget", "Statistics", "Export"),
            listOf("Archive", "Delete", "Edit", "Members", "Labels", "Currencies", "Settle"),
        )
        rule.onNodeWithText("Unarchive").performClick()
        rule.onNodeWithText("Forget").performClick()
        assertEquals(listOf("delete", "edit", "delete", "forget"), calls)
    }

    @Test
    fun localProjectDeletesAndLowRoleHidesGatedActions() {
        // A local project offers Delete in place of Archive and Forget. Role 1 hides the gated
        // actions.
        rule.setContent { rememberComposableLambda(2, true, sheet(1, false, ProjectType.LOCAL)).invoke(currentComposer, 0) }

        assertShown(
            listOf("Delete", "Statistics", "Export"),
            listOf("Archive", "Forget", "Edit", "Share", "Members", "Labels", "Currencies", "Settle"),
        )
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("Statistics").performClick()
        rule.onNodeWithText("Export").performClick()
        // Close calls dismiss, so it must be shown even though it is not in the list above.
        rule.onNodeWithText("Close").performClick()
        assertEquals(listOf("delete", "stats", "export", "dismiss"), calls)
    }
}
