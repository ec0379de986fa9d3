/*
 * Drives EditBillActivity through its Compose semantics and then checks what was written to the
 * database; it also tests BillEditState directly for the split arithmetic. Each test starts from a
 * fresh database with a COSPEND project and two members, Ann and Bob. Their ids are kept in
 * memberIds in insertion order, and JUnit's new instance per test keeps the list from growing
 * across tests. Tests launched for a result wait until the activity is finishing and assert
 * RESULT_OK before reading the bills. As asserted here, a new bill is saved with state 1, an edit
 * of a synced bill gives 2, a delete gives 3, and an untouched synced bill keeps 0.
 */
package net.nortetra.cowspent.android.bill_edit

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BillEditState

@RunWith(RobolectricTestRunner::class)
class EditBillActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var db: CowspentDatabase
    private var projectId = 0L
    private val memberIds = ArrayList<Long>()

    @Before
    fun project() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        projectId = db.addProject(DBProject(0, "trip", "", "Trip", "https://example.org", null, ProjectType.COSPEND))
        for (name in listOf("Ann", "Bob")) {
            memberIds.add(db.insert(DBMember(0, 0, projectId, name, true, 1.0, 0, null, null, null, null, null)))
        }
    }

    private fun editor(): Intent =
        Intent(ApplicationProvider.getApplicationContext(), EditBillActivity::class.java)
            .putExtra("projectId", projectId).putExtra("projectType", ProjectType.COSPEND.id)

    /** A synced bill paid by Ann for the given owers. */
    private fun storedBill(amount: Double, vararg owers: Long): Long {
        // A remote id of 7 with state 0 makes this a synced bill, with Ann, the first member, as
        // payer.
        val bill = DBBill(0, 7, projectId, memberIds[0], amount, 1_700_000_000, "Dinner", 0, "n", "n", 0, "", 0)
        bill.billOwers = owers.map { DBBillOwer(0, 0, it) }
        return db.addBill(bill)
    }

    private fun awaitResult(scenario: ActivityScenario<EditBillActivity>): Intent? {
        // onActivity runs on the main thread, so isFinishing is read there. The wait polls for up
        // to 15 seconds.
        rule.waitUntil(15000) {
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            finishing
        }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        return scenario.result.resultData
    }

    @Test
    fun aNewBillIsSavedWithItsOwers() {
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor()).use { scenario ->
            rule.onNodeWithText("Amount").performTextInput("12.5")
            rule.onNodeWithText("What").performTextInput("Dinner")
            rule.onNodeWithContentDescription("Save").performClick()
            awaitResult(scenario)
        }
        val bills = db.getBills(projectId)
        assertEquals(1, bills.size)
        assertEquals("Dinner", bills[0].what)
        assertEquals(12.5, bills[0].amount, 0.0)
        assertEquals(1, bills[0].state)
        // No ower was chosen by hand, so every member of the project becomes an ower, in insertion
        // order.
        assertEquals(memberIds, bills[0].owerIds)
    }

    @Test
    fun withTheSettingANewBillStartsWithThePayerAndOwersOfTheLastBill() {
        storedBill(12.0, *memberIds.toLongArray())
        // The later bill is paid by Bob and owed by Ann alone. The new bill must copy this one,
        // not the first.
        db.addBill(DBBill(0, 0, projectId, memberIds[1], 5.0, 1_700_100_000, "Taxi", 1, "n", "n", 0, "", 0)
            .apply { billOwers = listOf(DBBillOwer(0, 0, memberIds[0])) })
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("fill_new_bill_from_last", true).commit()
        ActivityScenario.launch<EditBillActivity>(editor()).use { scenario ->
            scenario.onActivity {
                assertEquals(memberIds[1], it.viewModel.payerId.longValue)
                assertEquals(mapOf(memberIds[0] to true, memberIds[1] to false), it.viewModel.selectedOwers.toMap())
                // Only the payer and the owers are copied; the amount field starts empty.
                assertEquals("", it.viewModel.amountText.value)
            }
        }
    }

    @Test
    fun customAndPercentSplitsShowWhatIsMissingOrInExcess() {
        ActivityScenario.launch<EditBillActivity>(editor()).use {
            rule.onNodeWithText("Amount").performTextInput("30")
            // "#" switches to a custom split and "%" to a percent split.
            rule.onNodeWithText("#").performClick()
            // Fields: amount, title, Ann's share, Bob's share, comment
            rule.onAllNodes(hasSetTextAction())[2].performTextReplacement("10")
            // The amount is 30, Ann's share is 10 and Bob keeps his even half of 15, so 30 - 10 -
            // 15 = 5 is missing.
            rule.onNodeWithText("Missing: 5").assertExists()
            rule.onNodeWithText("%").performClick()
            rule.onAllNodes(hasSetTextAction())[2].performTextReplacement("60")
            // Ann has 60% and Bob keeps 50%, so the total is 110% and 10% is in excess.
            rule.onNodeWithText("Excess: 10%").assertExists()
            rule.onNodeWithContentDescription("Save").performClick()
            // Save with an unbalanced split writes no bill.
            assertEquals(0, db.getBills(projectId).size)
        }
    }

    @Test
    fun evenSharesFollowTheWeightsAndOtherSplitsMakeOneBillPerOwer() {
        val members = listOf(
            DBMember(1, 0, projectId, "Ann", true, 1.0, 0, null, null, null, null, null),
            DBMember(2, 0, projectId, "Bob", true, 2.0, 0, null, null, null, null, null),
        )
        val state = BillEditState()
        state.load(DBBill(0, 0, projectId, 1, 0.0, 0, "", 1, "n", "n", 0, "", 0), emptyList(), members, "EUR", true)
        state.setAmountText("30")
        // Bob weighs 2.0 and Ann 1.0, so 30 splits as 30·1/3 = 10 and 30·2/3 = 20. As percents
        // these are 33.33 and 66.67, rounded to two decimals.
        assertEquals(mapOf(1L to "10", 2L to "20"), state.customShares.toMap())
        assertEquals(mapOf(1L to "33.33", 2L to "66.67"), state.percentShares.toMap())
        // An even split is a single part: the full amount owed by both members. Any other split
        // gives one part per ower, here 10 for Ann and 20 for Bob.
        assertEquals(listOf(30.0 to listOf(1L, 2L)), state.billParts())
        state.splitMode.value = SplitMode.PERCENT
        assertEquals(listOf(10.0 to listOf(1L), 20.0 to listOf(2L)), state.billParts())
    }

    @Test
    fun aGroupedBillIsEditedAsACustomSplitAndSavedAsEditedBills() {
        // Two synced bills, 10 owed by Ann and 20 owed by Bob, open together as one custom split
        // totalling 30.
        val ids = longArrayOf(storedBill(10.0, memberIds[0]), storedBill(20.0, memberIds[1]))
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor().putExtra("grouped_bill_ids", ids)).use { scenario ->
            rule.onNodeWithText("30").assertExists()
            // Index 3 is Bob's share, after amount, title and Ann's share. 10 + 25 = 35 against an
            // amount of 30 gives an excess of 5, which raising the amount to 35 then balances.
            rule.onAllNodes(hasSetTextAction())[3].performTextReplacement("25")
            rule.onNodeWithText("Excess: 5").assertExists()
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("35")
            rule.onNodeWithContentDescription("Save").performClick()
            awaitResult(scenario)
        }
        val bills = db.getBills(projectId)
        // The group is saved back as the two original bills, now 10 and 25, each marked edited
        // with its own ower.
        assertEquals(listOf(10.0, 25.0), bills.map { it.amount })
        assertEquals(listOf(2, 2), bills.map { it.state })
        assertEquals(listOf(listOf(memberIds[0]), listOf(memberIds[1])), bills.map { it.owerIds })
    }

    @Test
    fun deletingASyncedBillAsksThenMarksItDeleted() {
        val id = storedBill(12.0, *memberIds.toLongArray())
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor().putExtra("billId", id)).use { scenario ->
            rule.onNodeWithContentDescription("Delete").performClick()
            rule.onNodeWithText("Delete this bill?").assertExists()
            rule.onNodeWithText("Yes").performClick()
            awaitResult(scenario)
        }
        // A deleted synced bill stays in the table, marked with state 3, rather than being
        // removed.
        assertEquals(listOf(3), db.getBills(projectId).map { it.state })
    }

    @Test
    fun theBackKeyClosesTheDeleteConfirmationAndKeepsTheBill() {
        val id = storedBill(12.0, *memberIds.toLongArray())
        ActivityScenario.launch<EditBillActivity>(editor().putExtra("billId", id)).use {
            rule.onNodeWithContentDescription("Delete").performClick()
            rule.onNodeWithText("Delete this bill?").assertExists()
            Espresso.pressBack()
            rule.onNodeWithText("Delete this bill?").assertDoesNotExist()
        }
        // Back only dismisses the dialog; the bill keeps state 0.
        assertEquals(listOf(0), db.getBills(projectId).map { it.state })
    }

    @Test
    fun aRowClickTakesAMemberOutAndThePayerFieldPicksThePayer() {
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor()).use { scenario ->
            rule.onNodeWithText("Amount").performTextInput("8")
            rule.onNodeWithText("What").performTextInput("Taxi")
            // The first "Dropdown menu" node opens the payer field.
            rule.onAllNodesWithContentDescription("Dropdown menu")[0].performClick()
            // onLast picks the entry in the opened menu, because Bob's member row also shows his
            // name.
            rule.onAllNodesWithText("Bob").onLast().performClick()
            // Ann's row, not the payer field that showed her name
            rule.onNode(hasText("Ann") and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText))
                .performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithContentDescription("Save").performClick()
            awaitResult(scenario)
        }
        val bill = db.getBills(projectId).single()
        assertEquals(memberIds[1], bill.payerId)
        assertEquals(listOf(memberIds[1]), bill.owerIds)
    }

    @Test
    fun duplicateHandsTheBillBack() {
        val id = storedBill(12.0, memberIds[0])
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor().putExtra("billId", id)).use { scenario ->
            rule.onNodeWithContentDescription("Duplicate").performClick()
            // Duplicate finishes the activity with the bill's id under this extra. The default of
            // 0 would not match the stored id.
            assertEquals(id, awaitResult(scenario)?.getLongExtra("net.nortetra.cowspent.bill_to_duplicate", 0L))
        }
    }

    /** Main currency EUR; USD at 2 per EUR, stored as the currencies screen stores it (1 / 2). */
    private fun currencies() {
        db.updateProjectFields(projectId, "EUR")
        db.insertCurrency(DBCurrency(0, 0, projectId, "USD", 0.5, 1))
    }

    private fun typeBill(amount: String) {
        rule.onNodeWithText("Amount").performTextInput(amount)
        rule.onNodeWithText("What").performTextInput("Taxi")
    }

    @Test
    fun anAmountInAnotherCurrencyIsSavedInTheMainCurrency() {
        currencies()
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor()).use { scenario ->
            typeBill("10")
            // The unmerged tree is searched so that the currency label's own text node is found,
            // not a merged parent.
            rule.onNodeWithText("EUR", useUnmergedTree = true).performClick()
            rule.onNodeWithText("USD | 1 EUR = 2.0 USD").performClick()
            rule.onNodeWithContentDescription("Save").performClick()
            awaitResult(scenario)
        }
        // 10 typed in USD at a stored rate of 0.5 is saved as 5.0 in EUR.
        assertEquals(5.0, db.getBills(projectId).single().amount, 0.0)
    }

    @Test
    fun theBaseEntryTypesTheAmountInTheMainCurrencyAgain() {
        currencies()
        ActivityScenario.launchActivityForResult<EditBillActivity>(editor()).use { scenario ->
            typeBill("10")
            rule.onNodeWithText("EUR", useUnmergedTree = true).performClick()
            rule.onNodeWithText("USD | 1 EUR = 2.0 USD").performClick()
            rule.onNodeWithText("USD", useUnmergedTree = true).performClick()
            rule.onNodeWithText("EUR | Base").performClick()
            // After picking the base entry the selector shows EUR again, and the 10 is saved
            // unconverted.
            rule.onNodeWithText("EUR", useUnmergedTree = true).assertExists()
            rule.onNodeWithContentDescription("Save").performClick()
            awaitResult(scenario)
        }
        assertEquals(10.0, db.getBills(projectId).single().amount, 0.0)
    }
}
