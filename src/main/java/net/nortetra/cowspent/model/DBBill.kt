package net.nortetra.cowspent.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A bill; [timestamp] is in seconds, [state] 0 is synced, 1 added, 2 edited, 3 deleted. */
open class DBBill(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var payerId: Long,
    var amount: Double,
    var timestamp: Long,
    var what: String,
    var state: Int,
    var repeat: String,
    var paymentMode: String,
    var categoryId: Long,
    var comment: String,
    var paymentModeId: Long
) {
    /**
     * Empty until set; addBill and updateBill write one ower row for each entry.
     */
    var billOwers: List<DBBillOwer> = ArrayList()
    var payerOwersText: String = ""

    /**
     * One id per ower row, so a member listed twice appears twice.
     */
    val owerIds: List<Long>
        get() = billOwers.map { it.memberId }

    /** The bill's day, "yyyy-MM-dd", in the device's time zone. */
    val date: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(timestamp * 1000))

    /**
     * Seconds times 1000 gives the milliseconds Date takes; 24-hour clock, so 3600 is 01:00 in
     * UTC.
     */
    val time: String
        get() = SimpleDateFormat("HH:mm", Locale.ROOT).format(Date(timestamp * 1000))

    companion object {
        /** Local ids of the built-in payment modes, by the one-letter code of older servers. */
        @JvmField
        val paymentModeIds: Map<String, Long> = mapOf("c" to -1L, "b" to -2L, "f" to -3L, "t" to -4L, "o" to -5L)
    }
}
