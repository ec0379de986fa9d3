package unnamed

/** The maximum sizes of packed constraints (see [constraints]), in px. */
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Float = (constraints shr 32).toInt().toFloat()

    @JvmStatic
    fun maxHeight(constraints: Long): Float = constraints.toInt().toFloat()

    /** Whether the width is bounded ([constraints] packs it as Int.MAX_VALUE when not). */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = (constraints shr 32).toInt() != Int.MAX_VALUE
}
