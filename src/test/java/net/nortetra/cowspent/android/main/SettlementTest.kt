/*
 * Checks how a project's balances are settled, first through SettleState.settle on given balances.
 * Then a stored project is checked through SettleState.load and through the bills screen's Settle
 * dialog. Transfers are compared as SettlementTransfer(payer, receiver, amount), with amounts in
 * cents. Add as bills is expected to turn each transfer into a Reimbursement bill, after which
 * nothing is left to settle.
 */
package net.nortetra.cowspent.android.main

import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SettleState
import unnamed.SettlementTransfer

@RunWith(RobolectricTestRunner::class)
class SettlementTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun freshDatabase() = FreshDatabase.reset()

    @Test
    fun theMostIndebtedPaysTheMostOwedUntilEveryBalanceIsWithinACent() {
        // Ann +20, Bob -4, Cid -16: Cid pays Ann 16, then Bob pays Ann 4.
        assertEquals(
            listOf(SettlementTransfer(3, 1, 16.0), SettlementTransfer(2, 1, 4.0)),
            SettleState.settle(linkedMapOf(1L to 20.0, 2L to -4.0, 3L to -16.0))
        )
        // 100 paid by one of three: the cent left over by the thirds is no transfer.
        assertEquals(
            listOf(SettlementTransfer(2, 1, 33.33), SettlementTransfer(3, 1, 33.33)),
            SettleState.settle(linkedMapOf(1L to 200.0 / 3, 2L to -100.0 / 3, 3L to -100.0 / 3))
        )
        // Balances of less than a cent give no transfer.
        assertEquals(emptyList<SettlementTransfer>(), SettleState.settle(linkedMapOf(1L to 0.004, 2L to -0.004)))
        assertEquals(emptyList<SettlementTransfer>(), SettleState.settle(emptyMap()))
    }

    @Test
    fun theTransfersAddedAsBillsSettleTheProject() {
        val db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        val p = db.addProject(DBProject(0, "trip", "", "Trip", null, null, ProjectType.LOCAL))
        // The category's remote id is -11, the one prepareCategories gives a server project; the
        // added bill is expected to land in it.
        val reimbursement = db.insertCategory(DBCategory(0, -11, p, "Reimbursement", "💰", "#000000", 0))
        // The weight sets the member's share of the bills they owe.
        fun member(name: String, weight: Double) = db.insert(DBMember(0, 0, p, name, true, weight, 0, null, null, null, null, null))
        val ann = member("Ann", 1.0)
        val bob = member("Bob", 2.0)
        db.addBill(DBBill(0, 0, p, ann, 30.0, 1_700_000_000, "Dinner", 1, "n", "n", 0, "", 0).also {
            it.billOwers = listOf(DBBillOwer(0, 0, ann), DBBillOwer(0, 0, bob))
        })
        // Ann paid 30 shared at weights 1 and 2, so Ann owes 10 and Bob 20. Ann's balance is +20
        // and Bob's −20, giving one transfer from Bob to Ann of 20.
        assertEquals(listOf(SettlementTransfer(bob, ann, 20.0)), SettleState.load(db, p))
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putLong("selected_project", p).commit()

        // The project menu's Settle, then the dialog's Add as bills (ComposeAction's button row).
        fun openSettle() {
            rule.onNodeWithContentDescription("Open the project list").performClick()
            rule.onNodeWithContentDescription("Project actions").performClick()
            rule.onNodeWithText("Settle").performClick()
        }
        ActivityScenario.launch(BillsListViewActivity::class.java).use {
            rule.waitUntil(15000) { rule.onAllNodesWithText("Dinner").fetchSemanticsNodes().isNotEmpty() }
            openSettle()
            // The dialog shows each transfer with two decimals.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Bob pays 20.00 to Ann").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Add as bills").performClick()
            // The new bill's title contains Reimbursement, so its row shows that word.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Reimbursement", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // Settled: only Close is left.
            openSettle()
            // With all balances settled, the dialog shows this text and offers only Close.
            rule.waitUntil(15000) { rule.onAllNodesWithText("Nothing to settle").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Add as bills").assertDoesNotExist()
            rule.onNodeWithText("Close").performClick()
        }
        // Exactly one bill must be titled Reimbursement; single fails on none or on more than one.
        val settled = db.getBills(p).single { it.what == "Reimbursement" }
        assertEquals(bob, settled.payerId)
        assertEquals(listOf(ann), settled.owerIds)
        assertEquals(20.0, settled.amount, 0.0)
        assertEquals(reimbursement, settled.categoryId)
        assertEquals(1, settled.state)
        // With the added bill counted, no transfer is left.
        assertTrue(SettleState.load(db, p).isEmpty())
    }
}
