/*
 * Renders chosen branches of ComposeContentLambda in a compose test rule and checks what they
 * show. Icons that a branch builds from path data are read back from static cache fields of the
 * class's nested holders through reflection. They are flattened into path nodes and compared with
 * the Material icons they must match.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ComposeContentLambda: the icons it draws from path data, and its texts. */
@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(vararg indexes: Int) = rule.setContent {
        // Every index given is composed in order within one setContent, each under a key that
        // differs by its index.
        for (index in indexes) rememberComposableLambda(-1402760000 - index, true, ComposeContentLambda(index)).invoke(currentComposer, 0)
    }

    /** The vector that the branch built and keeps in its cache (a static field of a class nested in ComposeContentLambda). */
    private fun cached(holder: String, field: String): ImageVector =
        Class.forName("unnamed.ComposeContentLambda$$holder").getDeclaredField(field).apply { isAccessible = true }.get(null) as ImageVector

    private fun nodes(vector: ImageVector): List<PathNode> =
        vector.root.flatMap { child -> if (child is VectorGroup) child.flatMap { (it as VectorPath).pathData } else (child as VectorPath).pathData }

    @Test
    fun theMenuSearchAndSettingsIconsAreMaterials() {
        // The branches are composed first so their cached vectors exist before they are read.
        show(0, 2, 5)

        rule.onNodeWithContentDescription("Open the project list").assertExists()
        assertEquals(nodes(Icons.Filled.Menu), nodes(cached("ColorUtils", "menuIcon")))
        assertEquals(nodes(Icons.Filled.Search), nodes(cached("SearchIcons", "searchIcon")))
        assertEquals(nodes(Icons.Filled.Settings), nodes(cached("SettingsIcons", "settingsIcon")))
    }

    @Test
    fun anIndexPastTheCasesDrawsTheSaveIconAndThePasswordLabelsArePrefixed() {
        // Together the three indexes must show the Save icon and both password labels.
        show(29, 23, 25)

        rule.onNodeWithContentDescription("Save").assertExists()
        rule.onNodeWithText("Old Password").assertExists()
        rule.onNodeWithText("New Password").assertExists()
    }
}
