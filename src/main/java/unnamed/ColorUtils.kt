package unnamed

/** Colour values (packed as longs) for decompiled Java code. */
object ColorUtils {
    @JvmField
    val transparent: Long = transparent()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)

    /** A text size in sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = ViewHelpers.sp(value)
}
