package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBMember

/** What each member paid, spent and owes in a project, under the statistics filters. */
object StatisticsCalculator {
    /** Amounts with two decimals. */
    @JvmField
    val amountFormat: NumberFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.getDefault()))

    /**
     * Fills, by member id, the number of bills paid, the balance (paid less spent), the amount paid
     * and the amount spent (each ower's share of a bill by weight). Deleted bills are left out.
     * -1000 for [categoryId] or [paymentModeId] means any, category -100 any but
     * [reimbursementCategoryId], 0 none. Dates are "yyyy-MM-dd" bounds, both included, null for none.
     */
    @JvmStatic
    fun computeStats(
        members: List<DBMember>,
        bills: List<DBBill>,
        billCounts: MutableMap<Long, Int>,
        balances: MutableMap<Long, Double>,
        paid: MutableMap<Long, Double>,
        spent: MutableMap<Long, Double>,
        categoryId: Long,
        paymentModeId: Long,
        reimbursementCategoryId: Long,
        dateFrom: String?,
        dateTo: String?
    ) {
        // A member missing from this map weighs 1.0 below.
        val weights = members.associate { it.id to it.weight }
        for (member in members) {
            // Every member starts at zero, so a member with no bills still gets a balance of 0.0.
            billCounts[member.id] = 0
            paid[member.id] = 0.0
            spent[member.id] = 0.0
        }
        for (bill in bills) {
            // State 3 marks a deleted bill.
            if (bill.state == 3) continue
            when (categoryId) {
                -1000L -> {}
                -100L -> if (bill.categoryId == reimbursementCategoryId) continue
                else -> if (bill.categoryId != categoryId) continue
            }
            if (paymentModeId != -1000L && bill.paymentModeId != paymentModeId) continue
            val date = bill.date
            // Comparing "yyyy-MM-dd" strings orders them as dates; equal to a bound counts as
            // inside.
            if (dateFrom != null && date < dateFrom) continue
            if (dateTo != null && date > dateTo) continue
            // A payer who is not among members still gets an entry, and therefore a balance.
            billCounts[bill.payerId] = (billCounts[bill.payerId] ?: 0) + 1
            paid[bill.payerId] = (paid[bill.payerId] ?: 0.0) + bill.amount
            val owers = bill.owerIds
            val totalWeight = owers.sumOf { weights[it] ?: 1.0 }
            // With no owers or all-zero weights, the amount counts as paid but spent by no one, so
            // the payer's balance rises by the whole amount.
            if (totalWeight == 0.0) continue
            for (ower in owers) {
                // Example: 30.0 split over weights 1 and 2 gives 10.0 and 20.0.
                spent[ower] = (spent[ower] ?: 0.0) + bill.amount * (weights[ower] ?: 1.0) / totalWeight
            }
        }
        // Covers the union of keys; an id missing from one map counts 0 there.
        for (id in paid.keys + spent.keys) {
            balances[id] = (paid[id] ?: 0.0) - (spent[id] ?: 0.0)
        }
    }
}
