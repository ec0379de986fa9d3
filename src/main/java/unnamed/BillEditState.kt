package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.bill_edit.SplitMode
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBMember

/**
 * The bill editor's state. A bill has owers but no amount per ower, so a split into custom amounts
 * or percentages is kept as one bill per ower (shown as one grouped bill); an even split is one bill
 * whose amount the owers share by their weights.
 */
class BillEditState : ViewModel() {
    @JvmField val amountText = mutableStateOf("")
    @JvmField val commentText = mutableStateOf("")
    /** The project's main currency. */
    @JvmField val currency = mutableStateOf("")
    /** The project's other currencies, which the amount may be typed in. */
    @JvmField val currencies = mutableStateOf<List<DBCurrency>>(emptyList())
    /** The currency the amount is typed in; null for the main currency. */
    @JvmField val selectedCurrency = mutableStateOf<DBCurrency?>(null)
    /** Units of the amount's currency that one unit of the main currency is worth (ActionDispatcher kind 20). */
    @JvmField val rateState = mutableDoubleStateOf(1.0)
    @JvmField val dialog = mutableStateOf<DialogState?>(null)
    /** In seconds. */
    @JvmField val timestamp = mutableLongStateOf(0L)
    @JvmField val payerId = mutableLongStateOf(0L)
    @JvmField val categoryId = mutableLongStateOf(0L)
    @JvmField val paymentModeId = mutableLongStateOf(0L)
    @JvmField val splitMode = mutableStateOf(SplitMode.EVEN)
    /** Member id to whether the member owes a share. */
    @JvmField val selectedOwers = mutableStateMapOf<Long, Boolean>()
    /** Member id to the amount text of the member's share; refreshed from the amount in an even split. */
    @JvmField val customShares = mutableStateMapOf<Long, String>()
    /** Member id to the percentage text of the member's share. */
    @JvmField val percentShares = mutableStateMapOf<Long, String>()

    private var title by mutableStateOf("")
    private var repeatCode by mutableStateOf("n")

    /** The members that can pay or owe. */
    var members: List<DBMember> = emptyList()
        private set

    /** The bill is not stored yet (a new or duplicated bill). */
    var isNewBill = true
        private set

    /** The bill is stored as several bills, one per ower. */
    var isGrouped = false
        private set

    var isLoaded = false
        private set

    /** Fills the fields from [bill], whose amount the [parts] (one bill, or the bills of a group) split. */
    fun load(bill: DBBill, parts: List<DBBill>, members: List<DBMember>, currency: String, isNewBill: Boolean) {
        this.members = members
        this.isNewBill = isNewBill
        this.currency.value = currency
        isGrouped = parts.size > 1
        val amount = parts.sumOf { it.amount }
        amountText.value = if (amount == 0.0) "" else AmountFormat.numberFormat.format(amount)
        title = bill.what
        commentText.value = bill.comment
        repeatCode = bill.repeat
        timestamp.longValue = bill.timestamp
        payerId.longValue = bill.payerId
        categoryId.longValue = bill.categoryId
        paymentModeId.longValue = bill.paymentModeId
        val owerIds = parts.flatMap { it.owerIds }.toSet()
        for (member in members) {
            // A new bill is owed by every member
            selectedOwers[member.id] = if (parts.isEmpty()) true else member.id in owerIds
        }
        if (isGrouped) {
            splitMode.value = SplitMode.CUSTOM
            for (member in members) {
                customShares[member.id] = AmountFormat.numberFormat.format(
                    AmountFormat.round(parts.sumOf { part -> shareOf(part.amount, part.owerIds, member.id) })
                )
            }
        }
        isLoaded = true
        refresh()
    }

    fun getTitleText(): String = title

    fun setTitleText(text: String) {
        title = text
    }

    fun getRepeat(): String = repeatCode

    fun setRepeat(code: String) {
        repeatCode = code
    }

    fun getSplitMode(): SplitMode = splitMode.value

    /** The amount in the main currency: the typed amount divided by the rate of its currency; 0 for a rate of 0. */
    fun getAmount(): Double {
        val rate = rateState.doubleValue
        return if (rate != 0.0) parseAmount(amountText.value) / rate else 0.0
    }

    /** The amount is typed in the main currency again (position 0 of the currency choice), or in [currency]. */
    fun selectCurrency(currency: DBCurrency?) {
        selectedCurrency.value = currency
        if (currency == null) {
            rateState.doubleValue = 1.0
            refresh()
        } else {
            ActionDispatcher(20, this, currency).invoke()
        }
    }

    fun setAmountText(text: String) {
        amountText.value = text
        refresh()
    }

    fun setTimestamp(seconds: Long) {
        timestamp.longValue = seconds
    }

    /** The key of the effect that focuses the amount field. */
    fun getFocusKey(): Boolean = isNewBill

    /** The amount field takes the focus when a bill is started from scratch. */
    fun shouldRequestFocus(): Boolean = isNewBill && amountText.value.isEmpty()

    /** Duplicating needs one stored bill. */
    fun hidesOptionalFields(): Boolean = isNewBill || isGrouped

    fun setMemberState(memberId: Long, isOwer: Boolean) {
        selectedOwers[memberId] = isOwer
        refresh()
    }

    /** In an even split, sets every member's share (amount and percentage) from the amount and the owers' weights. */
    fun refresh() {
        if (splitMode.value != SplitMode.EVEN) return
        val owers = owerIds()
        val amount = getAmount()
        for (member in members) {
            if (member.id in owers) {
                customShares[member.id] = AmountFormat.numberFormat.format(AmountFormat.round(weightedShare(amount, owers, member.id)))
                percentShares[member.id] = AmountFormat.numberFormat.format(AmountFormat.round(weightedShare(100.0, owers, member.id)))
            } else {
                customShares.remove(member.id)
                percentShares.remove(member.id)
            }
        }
    }

    /** The ids of the owers, in member order. */
    fun owerIds(): List<Long> = members.map { it.id }.filter { selectedOwers[it] == true }

    /** Amount to owers of each bill to store: one bill for an even split, else one per ower with a share. */
    fun billParts(): List<Pair<Double, List<Long>>> {
        val owers = owerIds()
        if (splitMode.value == SplitMode.EVEN) {
            return listOf(getAmount() to owers)
        }
        return owers.map { id -> AmountFormat.round(owerAmount(id)) to listOf(id) }.filter { it.first != 0.0 }
    }

    /** What the amount misses (positive) or exceeds (negative) to equal the owers' shares, in percent for a percentage split. */
    fun remaining(): Double {
        val owers = owerIds()
        return when (splitMode.value) {
            SplitMode.EVEN -> 0.0
            SplitMode.PERCENT -> AmountFormat.round(100.0 - owers.sumOf { parseAmount(percentShares[it] ?: "") })
            SplitMode.CUSTOM -> AmountFormat.round(getAmount() - owers.sumOf { parseAmount(customShares[it] ?: "") })
        }
    }

    /** The message id of what keeps the bill from being saved, or null. */
    fun validationError(): Int? = when {
        title.isBlank() -> R.string.error_bill_what
        getAmount() == 0.0 -> R.string.error_bill_amount
        members.none { it.id == payerId.longValue } -> R.string.error_bill_payer
        owerIds().isEmpty() -> R.string.error_bill_owers
        Math.abs(remaining()) > 0.01 -> R.string.error_bill_shares
        else -> null
    }

    private fun owerAmount(memberId: Long): Double = when (splitMode.value) {
        SplitMode.PERCENT -> getAmount() * parseAmount(percentShares[memberId] ?: "") / 100.0
        else -> parseAmount(customShares[memberId] ?: "")
    }

    private fun weightedShare(total: Double, owers: List<Long>, memberId: Long): Double {
        val weights = members.filter { it.id in owers }
        val sum = weights.sumOf { it.weight }
        val weight = weights.firstOrNull { it.id == memberId }?.weight ?: return 0.0
        return if (sum == 0.0) 0.0 else total * weight / sum
    }

    private fun shareOf(amount: Double, owers: List<Long>, memberId: Long): Double =
        if (memberId in owers) weightedShare(amount, owers, memberId) else 0.0

    companion object {
        /** The number in an amount text, with a comma or a point before the decimals; 0 when there is none. */
        @JvmStatic
        fun parseAmount(text: String): Double = text.trim().replace(',', '.').toDoubleOrNull() ?: 0.0
    }
}
