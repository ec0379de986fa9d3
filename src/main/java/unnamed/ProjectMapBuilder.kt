package unnamed

import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory

/** Builds the lookup maps of a project's bills. */
object ProjectMapBuilder {
    /**
     * Fills [categoryNames] with the name of each category that the bills matching the filters use
     * (-1000 for [memberId] or [paymentModeId] means any; null dates mean no bound; seconds).
     * Bills of [defaultCategoryId] and uncategorized ones are named too, when their category is known.
     */
    @JvmStatic
    fun build(
        bills: List<DBBill>,
        categories: List<DBCategory>,
        spentByCategory: MutableMap<Long, Double>,
        categoryNames: MutableMap<Long, String>,
        spentByPaymentMode: MutableMap<Long, Double>,
        spentByMember: MutableMap<Long, Double>,
        memberId: Long,
        paymentModeId: Long,
        defaultCategoryId: Long,
        dateFrom: Long?,
        dateTo: Long?
    ) {
        // Categories sharing an id collapse to the last one in the list.
        val byId = categories.associateBy { it.id }
        for (bill in bills) {
            // Bills in state 3 are left out of every total.
            if (bill.state == 3) continue
            // The member filter matches a bill paid by the member or owed by them. The member
            // total below is still keyed by the payer.
            if (memberId != -1000L && bill.payerId != memberId && memberId !in bill.owerIds) continue
            if (paymentModeId != -1000L && bill.paymentModeId != paymentModeId) continue
            // Both date bounds are inclusive. A bill exactly at dateFrom or dateTo is counted.
            if (dateFrom != null && bill.timestamp < dateFrom) continue
            if (dateTo != null && bill.timestamp > dateTo) continue
            // Id 0 counts under defaultCategoryId. For example, a 12.5 bill with category 0 and
            // default 5 adds 12.5 to entry 5.
            val categoryId = if (bill.categoryId == 0L) defaultCategoryId else bill.categoryId
            // Amounts add onto what the maps already hold, so a map passed in non-empty keeps its
            // earlier sums.
            spentByCategory[categoryId] = (spentByCategory[categoryId] ?: 0.0) + bill.amount
            spentByPaymentMode[bill.paymentModeId] = (spentByPaymentMode[bill.paymentModeId] ?: 0.0) + bill.amount
            spentByMember[bill.payerId] = (spentByMember[bill.payerId] ?: 0.0) + bill.amount
            // The icon, when there is one, comes before the name, joined by a space. With no icon,
            // the name stands alone.
            byId[categoryId]?.let { categoryNames[categoryId] = listOfNotNull(it.icon, it.name).joinToString(" ") }
        }
    }
}
