package unnamed

/** The maximum sizes of packed constraints (see [constraints]), in px. */
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Float = (constraints shr 32).toInt().toFloat()

    @JvmStatic
    fun maxHeight(constraints: Long): Float = constraints.toInt().toFloat()
}
