package unnamed

/** One member's line of the statistics table. */
class StatisticsRow(
    @JvmField val name: String,
    @JvmField val paid: Double,
    @JvmField val spent: Double,
    @JvmField val balance: Double,
)

/** The statistics table: its rows, the total paid and the text to share. */
class StatisticsSummary(
    @JvmField val rows: ArrayList<StatisticsRow>,
    @JvmField val total: Double,
    @JvmField val text: String,
)
