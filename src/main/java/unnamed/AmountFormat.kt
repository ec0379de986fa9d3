package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/** Amounts to the cent. */
object AmountFormat {
    /** Up to two decimals after a point, no grouping: the form the amount fields read back. */
    @JvmField
    val numberFormat: NumberFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))

    /** An exchange rate, with up to four decimals. */
    @JvmStatic
    fun rate(value: Double): String = DecimalFormat("0.####", DecimalFormatSymbols(Locale.ROOT)).format(value)

    @JvmStatic
    fun round(amount: Double): Double = Math.round(amount * 100.0) / 100.0
}
