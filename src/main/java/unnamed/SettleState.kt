package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.nortetra.cowspent.persistence.CowspentDatabase

/**
 * The main screen's settlement view: the project it settles, and the transfers that settle it. The
 * view shows while [settleSuggestions] is not null.
 */
class SettleState {
    val projectId: MutableState<Long?> = mutableStateOf(null)
    val settleSuggestions: MutableState<List<SettlementTransfer>?> = mutableStateOf(null)

    companion object {
        /**
         * The transfers that settle [balances] (by member id, paid less spent, as the statistics
         * compute them), in whole cents: the member who owes the most pays the member owed the
         * most as much as the smaller of the two needs, until every balance is within 0.01 of zero,
         * the statistics' bound for a balanced member. Ties go to the member that comes first.
         */
        @JvmStatic
        fun settle(balances: Map<Long, Double>): List<SettlementTransfer> {
            val cents = LinkedHashMap<Long, Long>()
            for ((memberId, balance) in balances) {
                // Balances become whole cents so the subtraction below is exact. Each step then
                // leaves a balance at exactly zero, and the loop ends.
                cents[memberId] = Math.rint(balance * 100.0).toLong()
            }
            val transfers = ArrayList<SettlementTransfer>()
            while (true) {
                // Strictly below -1 cent: a balance of ±1 cent counts as settled, so rounding
                // leftovers never produce a one-cent transfer.
                val debtor = cents.entries.filter { it.value < -1L }.minByOrNull { it.value } ?: break
                val creditor = cents.entries.filter { it.value > 1L }.maxByOrNull { it.value } ?: break
                // The smaller side reaches zero. Example: -3000 and +1800 cents give an 1800-cent
                // transfer, leaving -1200 and 0. There are at most as many steps as members.
                val amount = minOf(-debtor.value, creditor.value)
                transfers.add(SettlementTransfer(debtor.key, creditor.key, amount / 100.0))
                // setValue writes through to the map, so the next search sees the new balances.
                debtor.setValue(debtor.value + amount)
                creditor.setValue(creditor.value - amount)
            }
            return transfers
        }

        /** The transfers that settle a project: its members' balances over all its bills. */
        @JvmStatic
        fun load(db: CowspentDatabase, projectId: Long): List<SettlementTransfer> {
            val balances = LinkedHashMap<Long, Double>()
            // With category and payment mode -1000 and no dates, every bill that is not deleted
            // counts. Only the balances map is kept.
            StatisticsCalculator.computeStats(
                db.getMembers(projectId, null), db.getBills(projectId), HashMap(), balances, HashMap(), HashMap(),
                -1000L, -1000L, 0L, null, null
            )
            return settle(balances)
        }
    }
}
