package net.nortetra.cowspent.android.bill_edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.helper.QrCodeScannerActivity
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.ActivityResultData
import unnamed.BillDateListener
import unnamed.BillEditContent
import unnamed.BillEditState
import unnamed.DialogState
import unnamed.EditBillSupplier
import unnamed.SizeUtils
import unnamed.TaskCallbackAdapter

/**
 * The bill editor. Extras: `projectId` (long), `projectType` (the id of a ProjectType), and `billId`
 * (long) to edit a bill, `grouped_bill_ids` (long[]) to edit the bills shown as one, `billToDuplicate`
 * (long) to start a new bill from that one, or none for a new bill. Saving or deleting ends with
 * RESULT_OK; the duplicate action ends with RESULT_OK and the bill's id in
 * `net.nortetra.cowspent.bill_to_duplicate`. A receipt's QR code, scanned, fills the bill's date and
 * amount (TaskCallbackAdapter kind 5).
 */
class EditBillActivity : ComponentActivity() {
    lateinit var db: CowspentDatabase

    /** The bill being edited (the first of a group), or a new one. */
    lateinit var bill: DBBill

    /** The bill's date and time. */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * The arguments follow ViewModelLazy's order: store, factory, extras. Each EditBillSupplier
     * kind must stay paired with its slot.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BillEditState by ViewModelLazy(
        BillEditState::class,
        EditBillSupplier(this, 1) as () -> ViewModelStore,
        EditBillSupplier(this, 0) as () -> ViewModelProvider.Factory,
        EditBillSupplier(this, 2) as () -> CreationExtras,
    )

    /** The QR code scanner, whose result TaskCallbackAdapter kind 5 reads into the editor. */
    private val scanLauncher = registerForActivityResult(ActivityResultData.contract(), TaskCallbackAdapter(5, this))

    /** The stored bills the editor writes over: the edited bill, or the bills of a group. */
    private var storedBills: List<DBBill> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = CowspentDatabase.getInstance(applicationContext)
        val projectId = intent.getLongExtra("projectId", 0L)
        // grouped_bill_ids wins over billId. A billId of 0 counts as absent.
        val ids = intent.getLongArrayExtra("grouped_bill_ids")
            ?: intent.getLongExtra("billId", 0L).takeIf { it != 0L }?.let { longArrayOf(it) }
        // loadBills leaves out deleted bills (state 3), so this list can be shorter than ids.
        storedBills = if (ids == null) emptyList() else loadBills(ids)
        val duplicated = intent.getLongExtra("billToDuplicate", 0L).takeIf { it != 0L }?.let { loadBills(longArrayOf(it)) }
        // With the setting on, a new bill starts with the payer and owers of the project's last bill.
        val last = if (ids != null || duplicated != null || !SizeUtils.defaultPreferences(this)
                .getBoolean(getString(R.string.pref_key_fill_new_bill_from_last), false)) null
            else db.queryBills("PROJECTID = ? AND STATE != 3", arrayOf(projectId.toString()), "TIMESTAMP DESC, ID DESC").firstOrNull()
                ?.let { DBBill(0, 0, projectId, it.payerId, 0.0, System.currentTimeMillis() / 1000, "", 1, "n", "n", 0, "", 0).apply { billOwers = it.billOwers } }
        // The prefill comes from the stored bills first, then the duplicated bill, then the
        // project's last bill.
        val prefill = storedBills.ifEmpty { duplicated ?: listOfNotNull(last) }
        // A prefill that is not stored is copied as a new bill. With no prefill at all, the bill
        // starts empty at the current time.
        val bill = storedBills.firstOrNull()
            ?: prefill.firstOrNull()?.let { copyAsNew(it) }
            ?: DBBill(0, 0, projectId, 0, 0.0, System.currentTimeMillis() / 1000, "", 1, "n", "n", 0, "", 0)
        this.bill = bill
        // The bill keeps seconds and the calendar milliseconds: 90 becomes 90000.
        calendar.timeInMillis = bill.timestamp * 1000
        // The view model outlives a configuration change. Loading again would overwrite the user's
        // edits.
        if (!viewModel.isLoaded) {
            val owers = prefill.flatMap { it.owerIds }.toSet()
            val members = db.getMembers(bill.projectId, null)
                .filter { it.isActivated || it.id == bill.payerId || it.id in owers }
            if (bill.payerId == 0L) {
                // A new bill with no payer gets the first listed member, or 0 when the project has
                // no members.
                bill.payerId = members.firstOrNull()?.id ?: 0L
            }
            viewModel.load(bill, prefill, members, db.getProject(bill.projectId)?.currencyName ?: "", storedBills.isEmpty())
            // As the currencies screen lists them: added, edited, then synced ones; deleted ones are left out
            viewModel.currencies.value = listOf(1, 2, 0).flatMap { db.getCurrencies(it, bill.projectId) }
        }
        setContent {
            // The key must stay constant so that the content lambda is remembered across
            // recompositions.
            rememberComposableLambda(-1524718131, true, BillEditContent(this, 0)).invoke(currentComposer, 0)
        }
    }

    /** Checks nothing: the save button checks the fields first. */
    fun saveBill() {
        val state = viewModel
        val parts = state.billParts()
        // Taken before the launch, so the coroutine works on this list even if storedBills is
        // reassigned.
        val stored = storedBills
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Part i writes over stored bill i, and extra parts become new bills. With 3
                // stored bills and 2 parts, two bills are updated and the third is removed below.
                parts.forEachIndexed { index, (amount, owerIds) ->
                    val target = stored.getOrNull(index)
                        ?: DBBill(0, 0, bill.projectId, 0, 0.0, 0, "", 1, "n", "n", 0, "", 0)
                    target.payerId = state.payerId.longValue
                    target.amount = amount
                    target.timestamp = state.timestamp.longValue
                    target.what = state.getTitleText().trim()
                    target.repeat = state.getRepeat()
                    target.categoryId = state.categoryId.longValue
                    target.paymentModeId = state.paymentModeId.longValue
                    // The letter follows the id. It is "n" when no entry has that id.
                    target.paymentMode = DBBill.paymentModeIds.entries.firstOrNull { it.value == target.paymentModeId }?.key ?: "n"
                    target.comment = state.commentText.value
                    target.billOwers = owerIds.map { DBBillOwer(0, target.id, it) }
                    if (target.id == 0L) {
                        db.addBill(target)
                    } else {
                        // An added bill stays added until it is synced
                        if (target.state != 1) {
                            target.state = 2
                        }
                        db.updateBill(target)
                    }
                }
                // The stored bills beyond the number of parts are removed.
                stored.drop(parts.size).forEach { removeBill(it) }
            }
            // This runs after the IO work, back on the activity's main dispatcher. The result is
            // set before finish so that it is delivered.
            setResult(RESULT_OK)
            finish()
        }
    }

    /** The editor's state, under the name the scanner's result handler uses. */
    fun getBillEditor(): BillEditState = viewModel

    /** Scans a receipt's QR code. */
    fun scanQrCode() {
        scanLauncher.launch(Intent(this, QrCodeScannerActivity::class.java))
    }

    fun pickDate() {
        DatePickerDialog(
            this, BillDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun pickTime() {
        TimePickerDialog(this, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // The date is kept and only the hour and minute change. The calendar's milliseconds
            // become seconds for the editor.
            viewModel.setTimestamp(calendar.timeInMillis / 1000)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show()
    }

    /** Asks before deleting; DeleteBillAction deletes. */
    fun deleteBillAsked() {
        viewModel.dialog.value = DialogState(
            getString(R.string.title_confirm), getString(R.string.confirm_delete_bill), null, null,
            getString(R.string.simple_yes), getString(R.string.simple_no), null, DeleteBillAction(this), null, null, null
        )
    }

    /** Deletes the stored bills, then ends the editor. */
    fun deletion(): suspend CoroutineScope.() -> Unit = {
        val stored = storedBills
        withContext(Dispatchers.IO) {
            stored.forEach { removeBill(it) }
        }
        setResult(RESULT_OK)
        finish()
    }

    /** Ends the editor, handing the bill to the main screen to duplicate. */
    fun duplicateBill() {
        // For a bill not yet stored, the id sent back is 0.
        setResult(RESULT_OK, Intent().putExtra("net.nortetra.cowspent.bill_to_duplicate", bill.id))
        finish()
    }

    /** A bill that was never synced, or of a local project, goes; a synced one is marked deleted for the sync. */
    private fun removeBill(stored: DBBill) {
        // Without a projectType extra, the comparison fails, and the bill is marked deleted
        // instead of removed.
        if (stored.state == 1 || intent.getStringExtra("projectType") == ProjectType.LOCAL.id) {
            db.deleteBill(stored.id)
        } else {
            stored.state = 3
            db.updateBill(stored)
        }
    }

    /**
     * One placeholder per id, so three ids give "ID IN (?,?,?)". Deleted bills are left out, and
     * the rest come in order of id.
     */
    private fun loadBills(ids: LongArray): List<DBBill> =
        db.queryBills(
            "ID IN (" + ids.joinToString(",") { "?" } + ") AND STATE != 3", ids.map { it.toString() }.toTypedArray(), "ID"
        )

    /**
     * Id 0 and state 1, so saving adds the copy as a new bill and never writes over the source.
     */
    private fun copyAsNew(source: DBBill): DBBill =
        DBBill(
            0, 0, source.projectId, source.payerId, source.amount, source.timestamp, source.what, 1, source.repeat,
            source.paymentMode, source.categoryId, source.comment, source.paymentModeId
        ).also { it.billOwers = source.billOwers }

    companion object {
        /** The request code of the QR code scanner. */
        @JvmField
        val REQUEST_CODE = 1
    }
}
