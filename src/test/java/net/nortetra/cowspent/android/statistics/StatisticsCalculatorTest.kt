/*
 * Plain JUnit checks of StatisticsCalculator.computeStats on two members and three bills, without
 * Robolectric. The stats helper passes new empty maps, which computeStats fills with paid, spent
 * and balance per member id, and returns them as a Triple. The defaults of -1000 for category and
 * mode, and no dates, leave every bill that counts included, as the trace in
 * weightedSharesAndBalances shows. Each filter test changes one argument and reads a single
 * member's value.
 */
package net.nortetra.cowspent.android.statistics

import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBMember
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.StatisticsCalculator

/** The statistics rules: paid, spent (weighted shares) and balance per member, and the filters. */
class StatisticsCalculatorTest {
    /**
     * Ann has weight 1 and Bob weight 2, so a bill shared by both splits one third to Ann and two
     * thirds to Bob.
     */
    private val ann = DBMember(1, 0, 1, "Ann", true, 1.0, 0, null, null, null, null, null)
    private val bob = DBMember(2, 0, 1, "Bob", true, 2.0, 0, null, null, null, null, null)

    // 2023-11-14 (1_700_000_000) and 2024-01-01 noon (1_704_110_400), in any time zone near UTC
    private fun bill(payer: Long, amount: Double, ts: Long, category: Long, mode: Long, state: Int, vararg owers: Long) =
        DBBill(0, 0, 1, payer, amount, ts, "x", state, "n", "n", category, "", mode).also { b ->
            b.billOwers = owers.map { DBBillOwer(0, 0, it) }
        }

    /**
     * Bill 1: Ann pays 30 for both. Bill 2: Bob pays 12 for Ann, with category -11 and mode 0.
     * Bill 3: Ann pays 99 for Bob, but its state 3 keeps it out of every figure below.
     */
    private val bills = listOf(
        bill(1, 30.0, 1_700_000_000, -1, -1, 0, 1, 2),
        bill(2, 12.0, 1_704_110_400, -11, 0, 0, 1),
        bill(1, 99.0, 1_704_110_400, -1, -1, 3, 2),
    )

    private fun stats(category: Long = -1000, mode: Long = -1000, from: String? = null, to: String? = null): Triple<Map<Long, Double>, Map<Long, Double>, Map<Long, Double>> {
        val paid = HashMap<Long, Double>()
        val spent = HashMap<Long, Double>()
        val balance = HashMap<Long, Double>()
        // computeStats fills the passed maps in place; the LinkedHashMap argument is not read by
        // this test.
        StatisticsCalculator.computeStats(listOf(ann, bob), bills, LinkedHashMap(), balance, paid, spent, category, mode, -11, from, to)
        return Triple(paid, spent, balance)
    }

    @Test
    fun weightedSharesAndBalances() {
        val (paid, spent, balance) = stats()
        // Ann paid only bill 1 (30). The 99 from bill 3 does not count, otherwise her total would
        // be 129.
        assertEquals(30.0, paid[1]!!, 1e-9)
        assertEquals(12.0, paid[2]!!, 1e-9)
        // Ann's share is 10 of bill 1 (30 × 1/3) plus all 12 of bill 2, which is 22.
        assertEquals(10.0 + 12.0, spent[1]!!, 1e-9)
        // Bob's share is 20 of bill 1 (30 × 2/3); bill 3 is excluded.
        assertEquals(20.0, spent[2]!!, 1e-9)
        // The balance is paid minus spent: Ann 30 − 22 = 8 and Bob 12 − 20 = −8.
        assertEquals(8.0, balance[1]!!, 1e-9)
        assertEquals(-8.0, balance[2]!!, 1e-9)
    }

    @Test
    fun filters() {
        // No bill has category −100, yet Bob still gets an entry of 0.0 instead of a missing key.
        assertEquals(0.0, stats(category = -100).first[2]!!, 1e-9)
        // Category −11 keeps only bill 2, so Ann's spending is its full 12.
        assertEquals(12.0, stats(category = -11).second[1]!!, 1e-9)
        // Mode 0 keeps only bill 2, which Bob paid, so Ann paid 0 and Bob 12.
        assertEquals(0.0, stats(mode = 0).first[1]!!, 1e-9)
        assertEquals(12.0, stats(mode = 0).first[2]!!, 1e-9)
        // An end date of 2023-12-31 keeps only the November bill, Ann's 30.
        assertEquals(30.0, stats(to = "2023-12-31").first[1]!!, 1e-9)
        // A start date of 2024-01-01 drops bill 1, and bill 3 is excluded by its state, so Ann
        // paid 0.
        assertEquals(0.0, stats(from = "2024-01-01").first[1]!!, 1e-9)
        // Category −1 keeps bill 1, and Ann's one-third share of it is 10.
        assertEquals(10.0, stats(category = -1).second[1]!!, 1e-9)
    }
}
