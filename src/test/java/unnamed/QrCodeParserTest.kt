package unnamed

import java.text.ParseException
import java.time.LocalDateTime
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The two receipt QR codes that fill a bill: the date and the total of each, and what is neither. */
class QrCodeParserTest {
    /**
     * Calendar months start at 0, hence month - 1. clear() zeroes the milliseconds. The time is
     * local, as the parser is expected to read it.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute, second) }.timeInMillis

    @Test
    fun bktGivesTheDateAndTheTotal() {
        val data = QrCodeParser.parseBkt("t=20240315T1845&s=42.50&fn=9289000100468593&i=1234&fp=1748281123&n=1")
        // t=20240315T1845 reads as 15 March 2024 at 18:45:00.
        assertEquals(millis(2024, 3, 15, 18, 45), data.date.time)
        assertEquals(42.5, data.amount, 0.0)
        // seconds may follow the minutes; the fields come in any order
        val withSeconds = QrCodeParser.parseBkt("s=7&t=20240315T184530")
        assertEquals(millis(2024, 3, 15, 18, 45, 30), withSeconds.date.time)
        assertEquals(7.0, withSeconds.amount, 0.0)
    }

    @Test
    fun a17GivesTheSumOfItsAmountsAndItsDate() {
        // The five comma amounts add up: 10,00 + 2,50 + 0,10 + 0,20 + 0,00 = 12,80.
        val data = QrCodeParser.parseA17("_R1_REG-1_4711_2024-04-02T09:15:00_10,00_2,50_0,10_0,20_0,00_0_S1_x_y")
        assertEquals(LocalDateTime.of(2024, 4, 2, 9, 15), data.dateTime)
        assertEquals(12.8, data.amount, 0.0)
        // a date that does not read leaves the code without one
        assertNull(QrCodeParser.parseA17("_R1_REG-1_4711__3,00_0,00_0,00_0,00_0,00_0").dateTime)
    }

    @Test
    fun aCodeOfNeitherKindIsRefusedByBoth() {
        // A link, a t or s alone, a dashed date, or an A17 text is not a BKT code.
        for (text in listOf("https://example.org/menu", "t=20240315T1845", "s=12.50", "t=2024-03-15&s=1", "_R1_REG-1_4711_2024-04-02T09:15:00_ten_0_0_0_0_0")) {
            assertThrows(text, ParseException::class.java) { QrCodeParser.parseBkt(text) }
        }
        // A valid BKT code, a text without the leading "_", or an amount that does not read is
        // refused.
        for (text in listOf("https://example.org/menu", "t=20240315T1845&s=42.50", "R1_REG-1_4711_2024-04-02T09:15:00_1_0_0_0_0_0", "_R1_REG_1_2024-04-02T09:15:00_1,00_x_0_0_0_0")) {
            assertThrows(text, ParseException::class.java) { QrCodeParser.parseA17(text) }
        }
    }
}
