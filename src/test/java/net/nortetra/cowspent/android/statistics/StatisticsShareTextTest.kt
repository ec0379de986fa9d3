/*
 * Checks the three share texts of the statistics screen by capturing what each builder passes to
 * its callback in a local string and comparing parts of it. ShareTextBuilder builds the
 * flow-diagram text from per-member and per-category amounts plus the member and category maps
 * that supply names and colours. shareSpendingGraph builds the trend text from period timestamps
 * and per-member series. shareStatistics hands on the text carried by a StatisticsSummary.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.TimeZone
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.StatisticsRow
import unnamed.StatisticsSummary

/** The texts that the statistics tabs hand to the share action. */
class StatisticsShareTextTest {
    /**
     * Ann's colour fields are 255, 0 and 16, which the diagram prints as #ff0010; Bob has none
     * stored, so he gets the grey default.
     */
    private val ann = DBMember(1, 0, 1, "Ann", true, 1.0, 0, 255, 0, 16, null, null)
    private val bob = DBMember(2, 0, 1, "Bob", true, 1.0, 0, null, null, null, null, null)

    @Test
    fun flowDiagramText() {
        var shared = ""
        val food = DBCategory(-1, -1, 1, "Grocery", "🛒", "#00ff00", 0)
        ShareTextBuilder(
            { shared = it }, "Statistics of project Trip", listOf(1L to 30.0, 2L to 12.0), listOf(-1L to 42.0),
            mutableLongStateOf(-1L), mapOf(1L to ann, 2L to bob), mapOf(-1L to food),
        ).run()
        val lines = shared.lines()
        assertEquals("// Statistics of project Trip", lines[0])
        // Each flow line reads "source [amount] target": every member flows into Total with their
        // spend.
        assertEquals("Ann [" + formatSpend(30.0) + "] Total", lines[2])
        // Total then flows on into each category with that category's sum.
        assertEquals("Total [" + formatSpend(42.0) + "] Grocery", lines[5])
        // The flows are followed by colour lines, one per member and category, written as ":name
        // #rrggbb".
        assertEquals(":Ann #ff0010", lines[7])
        assertEquals(":Bob #808080", lines[8])
        assertEquals(":Grocery #00ff00", lines[9])
    }

    @Test
    fun spendingTrendText() {
        val zone = TimeZone.getDefault()
        // The zone is forced to UTC so each period start gets the same day label on any machine,
        // and it is put back before the assertion so a failure cannot leave it changed.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        var shared = ""
        // 2024-01-01, 2024-02-01, 2024-03-01
        val periods = listOf(1_704_067_200L, 1_706_745_600L, 1_709_251_200L)
        shareSpendingGraph(
            "Intro", periods, listOf(ann, bob), { shared = it }, mutableStateOf(SpendingTimeView.MONTHLY),
            mapOf(1L to listOf(10.5, 0.0, 4.0), 2L to listOf(2.0, 0.0, 0.0)),
        )
        TimeZone.setDefault(zone)
        // Per period the members' amounts are summed. 10.5 + 2.0 = 12.5 shows as 12, the middle
        // period sums to 0 and gets no line, and the total of 16.5 shows as 16, so amounts are
        // printed without a fraction part.
        assertEquals("Intro\n\nSpending Trend (Monthly):\n- 2024-01-01: 12\n- 2024-03-01: 4\n\nTotal: 16", shared)
    }

    @Test
    fun tableTextIsForwarded() {
        var shared = ""
        // The rows and the total play no part: the summary's text field is handed on unchanged.
        shareStatistics({ shared = it }, StatisticsSummary(arrayListOf(StatisticsRow("Ann", 1.0, 0.0, 1.0)), 1.0, "text"))
        assertEquals("text", shared)
    }
}
