package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DispatchLambda kind 20: the card of totals under the statistics table. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTotalCardTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTheTotalPaidInTheTotalText() {
        // The total 42.5 must be shown with two decimals, as "42.50".
        val summary = StatisticsSummary(arrayListOf(StatisticsRow("Ann", 42.5, 21.25, 21.25)), 42.5, "")
        rule.setContent { rememberComposableLambda(878438501, true, DispatchLambda(20, summary)).invoke(currentComposer, 0) }

        rule.onNodeWithText("Total: 42.50").assertExists()
    }
}
