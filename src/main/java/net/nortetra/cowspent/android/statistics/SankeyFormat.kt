package net.nortetra.cowspent.android.statistics

import unnamed.StatisticsCalculator

/** An amount of the flow diagram's share text. */
internal fun formatSpend(amount: Double): String = StatisticsCalculator.amountFormat.format(amount)
