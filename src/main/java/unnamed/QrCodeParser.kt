package unnamed

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Reads the two kinds of receipt QR code that the bill editor takes a bill's date and amount from
 * (TaskCallbackAdapter kind 5). A code that is not of the kind asked for throws a [ParseException].
 */
object QrCodeParser {
    /**
     * A BKT code: `key=value` fields joined by `&`, such as `t=20240501T1230&s=12.50&fn=…&i=…`;
     * `t` is the date and time (`yyyyMMdd'T'HHmm`, seconds may follow) and `s` the total, with a
     * decimal point. Other fields are left alone.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseBkt(text: String): BktQrData {
        // A field without '=' is dropped. With more than one '=', only the first splits, so
        // "a=b=c" gives a to "b=c". A repeated key keeps its last value.
        val fields = text.trim().split('&').mapNotNull { field ->
            field.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() }
        }.toMap()
        val time = fields["t"] ?: throw ParseException("no date (t) in \"$text\"", 0)
        val sum = fields["s"] ?: throw ParseException("no amount (s) in \"$text\"", 0)
        // The pattern without seconds is exactly 13 characters, as in 20240501T1230, so anything
        // longer is read with seconds.
        val format = SimpleDateFormat(if (time.length > 13) "yyyyMMdd'T'HHmmss" else "yyyyMMdd'T'HHmm", Locale.ROOT)
        // Non-lenient, so a month 13 or hour 25 throws ParseException instead of rolling over;
        // text after the pattern is still ignored.
        format.isLenient = false
        val date = format.parse(time)
        // Only a point separates decimals here, so "12,50" fails.
        val amount = sum.toBigDecimalOrNull() ?: throw ParseException("no amount in \"$sum\"", 0)
        return BktQrData(date, amount.toDouble())
    }

    /**
     * An A17 code: fields joined by `_` after a leading `_`:
     * `_<kind>_<register>_<receipt number>_<date and time>_<amount>_<amount>_<amount>_<amount>_<amount>_…`.
     * The total is the sum of the five amounts (one per tax rate, with a decimal comma); the date
     * and time is local (`2024-05-01T12:30:00`), and a code whose date does not read has none.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseA17(text: String): A17QrData {
        val fields = text.trim().split('_')
        // The leading '_' makes fields[0] empty. Ten fields are that empty one, kind, register,
        // receipt number, date and the five amounts.
        if (fields.size < 10 || fields[0].isNotEmpty()) {
            throw ParseException("not an A17 code: \"$text\"", 0)
        }
        val dateTime = try {
            // This needs an ISO local date and time, with seconds optional. A zone or offset fails
            // and drops only the date, not the code.
            LocalDateTime.parse(fields[4])
        } catch (e: DateTimeParseException) {
            null
        }
        var total = BigDecimal.ZERO
        // Example: 10,00 + 2,50 + 0 + 0 + 0 gives 12.50.
        for (i in 5..9) {
            val amount = fields[i].replace(',', '.').toBigDecimalOrNull()
                ?: throw ParseException("no amount in \"${fields[i]}\"", text.indexOf(fields[i]))
            total += amount
        }
        return A17QrData(dateTime, total.toDouble())
    }
}

/** What a BKT code gives: the receipt's date and time, and its total. */
class BktQrData(@JvmField val date: Date, @JvmField val amount: Double)

/** What an A17 code gives: the receipt's date and time (null where it does not read), and its total. */
class A17QrData(@JvmField val dateTime: LocalDateTime?, @JvmField val amount: Double)
