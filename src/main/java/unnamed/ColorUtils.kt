package unnamed

/** Colour values (packed as longs) for decompiled Java code. */
object ColorUtils {
    /**
     * Computed once, when ColorUtils is first used.
     */
    @JvmField
    val transparent: Long = transparent()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)

    /** A colour (ARGB) picked from [name]: the same name always gets the same colour. */
    @JvmStatic
    fun colorFor(name: String): Int =
        android.graphics.Color.HSVToColor(floatArrayOf(Math.floorMod(name.hashCode(), 360).toFloat(), 0.6f, 0.85f))

    /** A text size in sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = ViewHelpers.sp(value)
}
