package unnamed

/** Told on the main thread when a sync job ends, whatever its outcome (the broadcasts tell that). */
fun interface SyncCallback {
    /**
     * Carries no outcome; the broadcasts tell success from failure.
     */
    fun onFinish()
}
