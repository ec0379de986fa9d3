/*
 * Composes branch 11 of ComposeSwitchLambda inside a Column under a Turkish default locale and
 * checks its two texts. In that locale, locale-dependent upper-casing turns "i" into a dotted
 * capital I. Finding "NO BILLS" therefore shows the title is upper-cased the same whatever the
 * device locale.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** ComposeSwitchLambda: the empty list's title is upper-cased the same on every device locale. */
@RunWith(RobolectricTestRunner::class)
class ComposeSwitchLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The default is captured when the test instance is built, so restoreLocale can put it back
     * after each test.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun theNoBillsTitleKeepsItsLettersInATurkishLocale() {
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        rule.setContent {
            // The Column's scope is passed as the lambda's receiver argument, ahead of the
            // composer.
            Column { rememberComposableLambda(1, true, ComposeSwitchLambda<Any, Any, Any>(11)).invoke(this, currentComposer, 0) }
        }

        rule.onNodeWithText("NO BILLS").assertExists()
        rule.onNodeWithText("Add the first one with the + button").assertExists()
    }
}
