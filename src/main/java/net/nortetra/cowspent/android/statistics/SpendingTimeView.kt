package net.nortetra.cowspent.android.statistics

/** The period of the spending graph's bars, in the order the view chips show them. */
enum class SpendingTimeView(private val label: String) {
    /**
     * The labels are fixed English words, not string resources, so they are not translated.
     */
    WEEKLY("Weekly"),
    MONTHLY("Monthly"),
    YEARLY("Yearly");

    fun displayName(): String = label
}
