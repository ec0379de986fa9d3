package net.nortetra.cowspent.model

/** Several bills shown as one row: same title, date, time and payer; the amount is their sum. */
class GroupedBill(val bills: List<DBBill>) : DBBill(
    bills[0].id, bills[0].remoteId, bills[0].projectId, bills[0].payerId, bills.sumOf { it.amount },
    bills[0].timestamp, bills[0].what, bills[0].state, bills[0].repeat, bills[0].paymentMode,
    bills[0].categoryId, bills[0].comment, bills[0].paymentModeId
) {
    // bills must not be empty, since bills[0] throws on an empty list. The owers of all bills are
    // joined, so a member owing two of them appears twice.
    init {
        billOwers = bills.flatMap { it.billOwers }
    }
}
