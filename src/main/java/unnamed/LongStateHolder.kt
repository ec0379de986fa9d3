package unnamed

/** A long value a view model keeps: the id of the screen's project. */
class LongStateHolder(var value: Long) {
    /**
     * Reads the same value the property holds; the value can be replaced at any time.
     */
    fun get(): Long = value
}
