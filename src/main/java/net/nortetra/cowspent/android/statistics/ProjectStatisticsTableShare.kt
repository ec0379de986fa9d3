/*
 * Passes a StatisticsSummary's prepared text to onShareReady, either directly or as a coroutine
 * effect that a composable can launch.
 */
package net.nortetra.cowspent.android.statistics

import kotlinx.coroutines.CoroutineScope
import unnamed.StatisticsSummary

fun shareStatistics(onShareReady: (String) -> Unit, stats: StatisticsSummary) {
    onShareReady(stats.text)
}

/** The table's share effect: [shareStatistics]. */
fun shareStatisticsEffect(onShareReady: (String) -> Unit, stats: StatisticsSummary): suspend CoroutineScope.() -> Unit =
    { shareStatistics(onShareReady, stats) }
