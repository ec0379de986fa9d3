/*
 * Builds a plain-text share message from each member's spending per period and hands it to
 * onShareReady. For each index in periods, it adds up every member's amount at that same index,
 * looking members up in the map by id. Only periods with a positive total get a line, followed by
 * an overall total. The effect wrapper below lets a composable launch this as a coroutine.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import net.nortetra.cowspent.model.DBMember

fun shareSpendingGraph(
        shareStatsIntro: String,
        periods: List<Long>,
        allMembers: List<DBMember>,
        onShareReady: (String) -> Unit,
        timeView: MutableState<SpendingTimeView>,
        memberSpendingByPeriod: Map<Long, List<Double>>,
) {
    val sb = StringBuilder()
    sb.append("$shareStatsIntro\n\n")
    sb.append("Spending Trend (${timeView.value.displayName()}):\n")
    periods.indices.forEach { index ->
        val p = periods[index]
        val label = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(java.util.Date(p * 1000))
        // A member with no entry in the map counts as 0.0.
        val totalAmount = allMembers.sumOf { m -> memberSpendingByPeriod[m.id]?.get(index) ?: 0.0 }
        if (totalAmount > 0) {
            // Amounts are truncated, not rounded. For example, member values 10.5 and 2.0 give
            // 12.5, which prints as 12.
            sb.append("- $label: ${totalAmount.toInt()}\n")
        }
    }
    // The grand total sums every member's whole list, including periods skipped above.
    sb.append("\nTotal: ${allMembers.sumOf { m -> memberSpendingByPeriod[m.id]?.sum() ?: 0.0 }.toInt()}")
    onShareReady(sb.toString())
}

/** The spending graph's share effect: [shareSpendingGraph]. */
fun shareSpendingGraphEffect(
        shareStatsIntro: String,
        periods: List<Long>,
        allMembers: List<DBMember>,
        onShareReady: (String) -> Unit,
        timeView: MutableState<SpendingTimeView>,
        memberSpendingByPeriod: Map<Long, List<Double>>,
): suspend CoroutineScope.() -> Unit = {
    shareSpendingGraph(shareStatsIntro, periods, allMembers, onShareReady, timeView, memberSpendingByPeriod)
}
