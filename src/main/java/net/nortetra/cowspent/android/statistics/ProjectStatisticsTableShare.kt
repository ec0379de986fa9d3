package net.nortetra.cowspent.android.statistics

import unnamed.StatisticsSummary

/**
 * The share text comes already built with the stats, so this only forwards it.
 */
fun shareStatistics(onShareReady: (String) -> Unit, stats: StatisticsSummary) {
    onShareReady(stats.text)
}
