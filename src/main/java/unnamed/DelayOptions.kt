package unnamed

/** The full sync delays the settings offer, in minutes: always, an hour, a day, a week. */
object DelayOptions {
    /**
     * All values are in minutes: 60 is an hour, 1440 is 24 × 60, and 10080 is 7 × 1440.
     */
    @JvmField
    val VALUES: List<Int> = listOf(0, 60, 1440, 10080)
}
