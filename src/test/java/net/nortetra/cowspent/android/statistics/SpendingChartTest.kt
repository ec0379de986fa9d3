/*
 * Renders the chart that StatisticsContent produces inside a fixed 400×300 dp box and checks the
 * value axis labels, the month labels, and that the member's colour is drawn. Native graphics mode
 * makes captureToImage return real drawn pixels, so the colour check can read them. The default
 * time zone is set to UTC and the locale to US so that each timestamp falls on the first of a
 * month and the labels are formatted in a fixed way.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import java.util.Locale
import java.util.TimeZone
import net.nortetra.cowspent.model.DBMember
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.StatisticsCalculator
import unnamed.StatisticsContent

/** The spending graph's chart card: value axis, bars and period labels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpendingChartTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun monthlyChartShowsAxisAndEveryOtherMonth() {
        val zone = TimeZone.getDefault()
        // In UTC each of the four timestamps is the first day of a month from January to April
        // 2024.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
        // Ann's colour is red 200, green 10, blue 10, which is what the pixel check at the end
        // looks for.
        val ann = DBMember(1, 0, 1, "Ann", true, 1.0, 0, 200, 10, 10, null, null)
        // 2024-01-01 ... 2024-04-01
        val months = listOf(1_704_067_200L, 1_706_745_600L, 1_709_251_200L, 1_711_929_600L)
        // The first argument, 50.0, matches the top axis label that is checked below, and Ann's
        // four monthly values line up with the four months.
        val chart = StatisticsContent(
            50.0, mutableStateOf(SpendingTimeView.MONTHLY), months, listOf(ann), mapOf(1L to listOf(10.0, 50.0, 0.0, 5.0)),
            listOf(10.0, 38.0, 11.4, 6.9), mutableStateOf(false), mutableStateOf(true),
        )
        // StatisticsContent's value is wrapped as a composable lambda with key 1 and invoked in
        // place with the current composer and no changed flags.
        rule.setContent { Box(Modifier.size(400.dp, 300.dp)) { rememberComposableLambda(1, true, chart).invoke(currentComposer, 0) } }

        // Labels are checked through StatisticsCalculator.amountFormat, so the test follows that
        // formatter rather than a fixed string.
        rule.onNodeWithText(StatisticsCalculator.amountFormat.format(50.0)).assertExists()
        rule.onNodeWithText(StatisticsCalculator.amountFormat.format(0.0)).assertExists()
        // Months are labelled as MM/yy for every other month, so 01/24 and 03/24 show and 02/24
        // does not; 04/24, the last month, is also shown.
        rule.onNodeWithText("01/24").assertExists()
        rule.onNodeWithText("03/24").assertExists()
        rule.onNodeWithText("04/24").assertExists()
        rule.onNodeWithText("02/24").assertDoesNotExist()
        // The bars and the trend line are drawn: the member's red shows in the picture.
        val image = rule.onRoot().captureToImage()
        val pixels = IntArray(image.width * image.height)
        image.readPixels(pixels)
        // A pixel with red above 150 and green below 60 can only come from Ann's red bars or trend
        // line, since the drawing has no other such colour.
        assertTrue(pixels.any { android.graphics.Color.red(it) > 150 && android.graphics.Color.green(it) < 60 })
        // Restores the time zone that was saved at the start.
        TimeZone.setDefault(zone)
    }
}
