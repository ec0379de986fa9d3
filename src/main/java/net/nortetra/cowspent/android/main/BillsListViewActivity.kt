/*
 * Drives the bills screen. onCreate registers the result launchers and a sync broadcast receiver,
 * sets the Compose screen bound to the view model, then selects the stored project and starts an
 * opening sync. The "selected_project" preference is the shared selection: selectProject writes it
 * first, and refreshLists(Boolean) and synchronize read it back. buildBillRows runs on the IO
 * dispatcher. It turns the project and search text into SQL filters, adds icons and payer → owers
 * text, merges identical bills into grouped rows and inserts date headers. showBills then
 * publishes those rows to the view model. Export fills the shared exportText before the save
 * picker opens, so the text is ready when the result arrives.
 */
package net.nortetra.cowspent.android.main

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.bill_label.LabelBillsActivity
import net.nortetra.cowspent.android.project.create.NewProjectActivity
import net.nortetra.cowspent.android.settings.PreferencesActivity
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.GroupedBill
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.BillsListScrollState
import unnamed.BillsListViewModel
import unnamed.BillsResultHandler
import unnamed.DateHeader
import unnamed.SizeUtils
import unnamed.SyncCallback

class BillsListViewActivity : ComponentActivity() {

    lateinit var db: CowspentDatabase

    val viewModel: BillsListViewModel by viewModels()

    /**
     * Held by the activity rather than remembered in composition, so it outlives the screen being
     * rebuilt when settingsVersion changes.
     */
    private val scrollState = BillsListScrollState()

    /**
     * Each launcher is assigned in onCreate; using one before that throws, since lateinit fields
     * start unset.
     */
    lateinit var addProjectLauncher: ActivityResultLauncher<Intent>

    lateinit var newBillLauncher: ActivityResultLauncher<Intent>

    lateinit var editBillLauncher: ActivityResultLauncher<Intent>

    lateinit var editProjectLauncher: ActivityResultLauncher<Intent>

    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    private lateinit var exportLauncher: ActivityResultLauncher<Intent>

    private lateinit var labelBillsLauncher: ActivityResultLauncher<Intent>

    /** Counts the settings' changes: the screen is composed anew with each, so that it reads them again. */
    private val settingsVersion = mutableIntStateOf(0)

    /** Clears the refresh indicator when a sync job ends. */
    val syncListener = SyncCallback { viewModel.isRefreshing.value = false }

    /**
     * Given the activity so it can act on it; registered in onCreate and unregistered in
     * onDestroy.
     */
    private val mBroadcastReceiver = BillsListSyncReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = CowspentDatabase.getInstance(applicationContext)
        // Launchers are registered here, before the activity starts, as the Activity Result API
        // requires; the integer passed to each handler selects how it reacts to the result.
        addProjectLauncher = registerForActivityResult(StartActivityForResult(), BillsListResultCallback(0, this))
        newBillLauncher = registerForActivityResult(StartActivityForResult(), BillsResultHandler(this, 2))
        settingsLauncher = registerForActivityResult(StartActivityForResult(), BillsResultHandler(this, 0))
        editProjectLauncher = registerForActivityResult(StartActivityForResult(), BillsResultHandler(this, 1))
        exportLauncher = registerForActivityResult(StartActivityForResult(), BillsResultHandler(this, 3))
        labelBillsLauncher = registerForActivityResult(StartActivityForResult(), BillsResultHandler(this, 2))
        // Reloads the drawer and bills of the stored selection first, then passes the same result
        // on.
        editBillLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            refreshLists(true)
            BillsListResultCallback(1, this).onActivityResult(result)
        }
        // Each short action name gets the package prefix, so the receiver matches only the
        // prefixed form.
        val filter = IntentFilter()
        for (action in BROADCAST_ACTIONS) {
            filter.addAction("net.nortetra.cowspent.broadcast.$action")
        }
        // Not exported, so broadcasts from other apps don't reach the receiver.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        setContent {
            MaterialTheme {
                // Changing the key throws away everything remembered inside it, so the whole
                // screen is rebuilt.
                key(settingsVersion.intValue) { BillsListScreen(
                    state = viewModel,
                    db = db,
                    scrollState = scrollState,
                    onAddBillClicked = { BillsListAddProjectHandler(this, 1).invoke() },
                    onBillClicked = { bill -> BillsListBillClickHandler(this).invoke(bill) },
                    onProjectSelected = { projectId -> selectProject(projectId) },
                    onProjectSettingsClicked = { projectId -> viewModel.projectMenuId.value = projectId },
                    onProjectMenuAction = { projectId, action -> BillsListProjectActionHandler(this).invoke(projectId, action) },
                    onEmptyStateAction = { BillsListAddProjectHandler(this, 0).invoke() },
                    onProjectAdd = { BillsListAddProjectHandler(this, 0).invoke() },
                    onSettingsClicked = { settingsLauncher.launch(Intent(applicationContext, PreferencesActivity::class.java)) },
                    onAccountSyncClicked = {},
                    onRefresh = { refresh { synchronize(SyncTrigger.MANUAL) } }
                ) }
            }
        }
        // A new search reloads the bills of the selected project.
        lifecycleScope.launch {
            // A newer search cancels the load of the one before, so results never come back out of order.
            snapshotFlow { viewModel.searchQuery.value }.drop(1).collectLatest { refreshLists(viewModel.selectedProjectId.value) }
        }
        // The selection stored by an earlier run, or 0 when none is stored.
        val preferences = SizeUtils.defaultPreferences(applicationContext)
        selectProject(preferences.getLong("selected_project", 0L))
        lifecycleScope.launch { restoreProjectSelection(preferences) }
        // Opening sync: openPass is set for this trigger only.
        synchronize(SyncTrigger.PROJECT_OPEN)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; the receiver holds the activity, so it must not
        // stay registered after this.
        unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * MANUAL comes from pull to refresh and from adding a non-local project; PROJECT_OPEN only
     * from onCreate.
     */
    enum class SyncTrigger { MANUAL, PROJECT_OPEN }

    /**
     * Syncs the selected project (pull to refresh), or every project when the app opens. There is
     * no account to sync apart from the projects themselves.
     */
    fun synchronize(trigger: SyncTrigger) {
        // Runs in the lifecycle scope, so a pending sync is cancelled with the activity; the
        // selected id is read when the coroutine runs.
        lifecycleScope.launch {
            val preferences = SizeUtils.defaultPreferences(applicationContext)
            synchronizeProjects(
                accountSyncDue = false,
                openPass = trigger == SyncTrigger.PROJECT_OPEN,
                preferences = preferences,
                selectedProjectId = preferences.getLong("selected_project", 0L),
                trigger = trigger,
                now = System.currentTimeMillis()
            )
        }
    }

    /** The full-sync delay of the settings, in minutes (0: always). */
    private fun fullSyncDelayMinutes(): Long =
        SizeUtils.defaultPreferences(applicationContext).getInt(getString(R.string.pref_key_full_sync_delay), 1440).toLong()

    /** A project never synced, or last synced longer ago than the full-sync delay, gets a full sync. */
    fun isProjectTooOld(project: DBProject): Boolean {
        // A project with no timestamp counts as never synced.
        val last = project.lastSyncedTimestamp ?: return true
        // Compared in seconds: with the default 1440 minutes, a project last synced more than
        // 86,400 s ago is too old, and with 0 any past sync is.
        return System.currentTimeMillis() / 1000 - last > fullSyncDelayMinutes() * 60
    }

    /**
     * Compared in milliseconds, per project key: 1440 minutes gives 86,400,000 ms. With no stored
     * time the key reads 0, so a full sync is due as soon as now exceeds the delay.
     */
    fun shouldDoFullSync(alwaysFull: Boolean, projectSyncReason: SyncTrigger, prefs: SharedPreferences, now: Long, selectedProjectId: Long): Boolean =
        alwaysFull || now - prefs.getLong("lastFullSyncTimestamp_$selectedProjectId", 0L) > fullSyncDelayMinutes() * 60000

    fun updateProjectList(projects: List<DBProject>) {
        // Replaces the drawer's list as a whole.
        viewModel.drawerProjects.value = projects
    }

    /** Stores the selection, then reloads the drawer, the title and the bills. */
    fun selectProject(projectId: Long) {
        // Steps run in order in one coroutine, so the drawer and bills are loaded with the view
        // model's id only after setSelectedProject has returned.
        lifecycleScope.launch {
            val preferences = SizeUtils.defaultPreferences(applicationContext)
            // apply updates the in-memory preferences at once, so refreshLists(Boolean) calls made
            // right after already read the new id.
            preferences.edit().putLong("selected_project", projectId).apply()
            setSelectedProject(projectId, preferences)
            setupDrawerProjects(viewModel.selectedProjectId.value)
            refreshLists(viewModel.selectedProjectId.value)
        }
    }

    /** Opens the new-project screen; its result comes back to [BillsListResultCallback]. */
    suspend fun addProject() {
        addProjectLauncher.launch(Intent(applicationContext, NewProjectActivity::class.java))
    }

    fun refreshLists() {
        refreshLists(false)
    }

    /**
     * Reloads the bills, and the drawer's projects too when [withProjects] is set, of the stored selection: a
     * project being selected is stored at once, before the screen's state has it.
     */
    fun refreshLists(withProjects: Boolean) {
        // Read before launching, so the reload uses the id stored at call time even if the
        // selection changes meanwhile.
        val projectId = SizeUtils.defaultPreferences(applicationContext).getLong("selected_project", 0L)
        lifecycleScope.launch {
            if (withProjects) {
                setupDrawerProjects(projectId)
            }
            refreshLists(projectId)
        }
    }

    fun refreshBills() {
        refreshLists(false)
    }

    fun refreshProjects() {
        // Uses the view model's id, not the stored one.
        lifecycleScope.launch { setupDrawerProjects(viewModel.selectedProjectId.value) }
    }

    /** Opens the labelling of the selected project's bills that have no category; the bills reload after it. */
    fun openLabelBills() {
        val intent = Intent(applicationContext, LabelBillsActivity::class.java)
        // 0 when no project is selected.
        intent.putExtra("extra_project_id", viewModel.selectedProjectId.value)
        labelBillsLauncher.launch(intent)
    }

    /** A bill screen came back: the bills and the drawer reload. */
    fun handleResult() {
        refreshLists(true)
    }

    /** The settings changed: the screen reloads with them. */
    fun applySettings() {
        settingsVersion.intValue++
        refreshLists(true)
    }

    /** After a project was removed: no search or member filter is kept. */
    fun resetState() {
        viewModel.clearFilter(null)
    }

    /**
     * Writes the project's bills as CSV into [exportText], then asks where to save it; the result
     * comes back to [BillsResultHandler], which writes the file.
     */
    suspend fun onExportProjectClick(projectId: Long) {
        // Returns without exporting when the project is missing, and exportText keeps its earlier
        // content.
        val project = withContext(Dispatchers.IO) { db.getProject(projectId) } ?: return
        exportText = withContext(Dispatchers.IO) {
            // Maps member id to name; an ower missing from it is written by id, and a missing
            // payer as an empty field.
            val names = db.getMembers(projectId, null).associate { it.id to it.name }
            val sb = StringBuilder("what,amount,date,timestamp,payer_name,owers,repeat,categoryid,paymentmodeid,comment\n")
            // Same state filter as the bill list.
            for (bill in db.getBills(projectId).filter { it.state != 3 }) {
                // All owers go into one field, separated by ", ".
                val owers = bill.owerIds.joinToString(", ") { names[it] ?: it.toString() }
                // Each field is quoted with inner quotes doubled: say "hi" becomes "say ""hi""",
                // so commas and quotes in titles or comments don't split columns. Fields follow
                // the header's order.
                sb.append(listOf(bill.what, bill.amount.toString(), bill.date, bill.timestamp.toString(), names[bill.payerId] ?: "",
                    owers, bill.repeat, bill.categoryId.toString(), bill.paymentModeId.toString(), bill.comment)
                    .joinToString(",") { "\"" + it.replace("\"", "\"\"") + "\"" }).append("\n")
            }
            sb.toString()
        }
        // Opens the system save picker for an openable text/csv file named after the project, or
        // after its remote id when the name is empty.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("text/csv")
            .putExtra(Intent.EXTRA_TITLE, project.name.ifEmpty { project.remoteId } + ".csv")
        exportLauncher.launch(intent)
    }

    fun hideLoadingIcon() {
        viewModel.loading.value = false
    }

    /** Shows the empty state that fits the loaded rows. */
    fun updateSettleState(memberCount: Int, rows: List<Any>) {
        // No selection (id 0) shows the no-project state. No-bills is shown only when a project is
        // selected, so the two are never set together.
        viewModel.noProject.value = viewModel.selectedProjectId.value == 0L
        viewModel.noBills.value = !viewModel.noProject.value && rows.isEmpty()
    }

    fun applySelectedProject(projectId: Long) {
        viewModel.selectedProjectId.value = projectId
    }

    companion object {
        /**
         * Each name is registered in onCreate with the package prefix.
         */
        private val BROADCAST_ACTIONS = listOf(
            "token_mismatch", "sync_project", "avatar_updated", "project_synced",
            "broadcast_acc_proj_synced", "project_sync_failed", "network_available", "network_unavailable"
        )

        @JvmField
        val TAG: String = BillsListViewActivity::class.java.simpleName

        @JvmField
        var exportText: String = ""
    }

    /* * -------------------- SHOW BILLS -------------------- */

    private suspend fun loadBillsOnResume() {
        // The database work runs on the IO dispatcher; the rows are applied back on the caller's
        // thread.
        val billAndItemsList = withContext(Dispatchers.IO) {
            buildBillRows(viewModel.selectedProjectId.value, viewModel.searchQuery.value)
        }
        showBills(billAndItemsList)
    }

    suspend fun shareProject(projectId: Long) {
        val project = withContext(Dispatchers.IO) {
            db.getProject(projectId)
        }

        // Id 0, a missing project and a project that can't be shared all give the same error.
        // Otherwise the id goes to the view model.
        if (projectId == 0L || project == null || !project.canShare()) {
            SizeUtils.showMessage(
                this,
                getString(R.string.error_share_impossible)
            )
        } else {
            viewModel.projectToShareId.value = projectId
        }
    }

    fun showBills(list: Pair<List<Any>, Int>) {
        hideLoadingIcon()
        viewModel.bills.value = list.first
        updateSettleState(list.second, list.first)
    }

    // Off-main-thread helpers

    internal fun loadSelectedProject(selectedProjectId: Long): Pair<Long, String> {
        // Id 0, or an id with no project, gives (0, "").
        if (selectedProjectId != 0L) {
            val project = db.getProject(selectedProjectId)
            if (project != null) {
                val id = project.id
                // A name that is empty or is the literal text "null" shows as the remote id.
                val name =
                    if (project.name != "null" && project.name.isNotEmpty()) project.name
                    else project.remoteId
                return id to name
            }
        }
        return 0L to ""
    }

    /**
     * Builds paired rows (DBBill/GroupedBill + DateHeader) and returns (rows, memberCount).
     */
    internal fun buildBillRows(projId: Long, query: String?): Pair<List<Any>, Int> {
        val billAndItemsList: MutableList<DBBill>
        val updatedList = ArrayList<DBBill>()
        val appContext = applicationContext
        val db = CowspentDatabase.getInstance(appContext)
        // Id 0 means no project: the list is empty and nothing is queried.
        billAndItemsList = if (projId != 0L) {
            val whereSB = ArrayList<String>()
            val whereArgs = ArrayList<String>()
            whereSB.add("(PROJECTID = ?)")
            whereArgs.add(projId.toString())
            // Bills in state 3 are never listed.
            whereSB.add("(STATE != 3)")

            // Splitting on whitespace means a member name with a space can't be matched by a
            // single keyword.
            val keywords = query
                ?.split(Regex("\\s+"))
                ?.filter { it.isNotEmpty() }
                ?: emptyList()
            if (!keywords.isEmpty()) {
                val members = db.getMembers(projId, null)
                // Keys are lower-cased names; two members whose names differ only in case share a
                // key, and the one read later wins.
                val memberNames: MutableMap<String?, Long?> = LinkedHashMap<String?, Long?>()
                for (m in members) {
                    memberNames.put(m.name.lowercase(), m.id)
                }
                for (keyword in keywords) {
                    // first() can't throw, because empty pieces were dropped above.
                    val prefix = keyword.first()
                    var clause: String? = null
                    // "+name" filters by payer, "-name" by ower, "@name" by either
                    if (prefix == '+' || prefix == '-' || prefix == '@') {
                        // Looked up without regard to case. An unknown name leaves clause null, so
                        // the whole keyword, prefix included, is searched as text.
                        val memberKey = keyword.substring(1).lowercase()
                        val memberId: Long? = memberNames.get(memberKey)
                        if (memberId != null) {
                            val idStr = memberId.toString()
                            when (prefix) {
                                '+' -> {
                                    // Arguments are appended in the same order as their
                                    // placeholders across all clauses, which positional binding
                                    // needs.
                                    whereArgs.add(idStr)
                                    clause = "(PAYERID = ?)"
                                }

                                '-' -> {
                                    whereArgs.add(idStr)
                                    // Matches bills where the member is among the owers.
                                    clause = "(ID IN (SELECT BILLS.ID FROM BILLS " +
                                            "INNER JOIN BILLOWERS WHERE MEMBERID = ? " +
                                            "AND BILLS.ID = BILLOWERS.BILLID))"
                                }

                                '@' -> {
                                    // Two placeholders, so the id is added twice.
                                    whereArgs.add(idStr)
                                    whereArgs.add(idStr)
                                    clause = "((PAYERID = ?) OR " +
                                            "(ID IN (SELECT BILLS.ID FROM BILLS " +
                                            "INNER JOIN BILLOWERS WHERE MEMBERID = ? " +
                                            "AND BILLS.ID = BILLOWERS.BILLID)))"
                                }
                            }
                        }
                    }
                    if (clause == null) {
                        // The backslash is escaped first; otherwise the backslashes added for %
                        // and _ would be doubled. For example, 50% becomes the pattern %50\%%.
                        val escaped = keyword
                            .replace("\\", "\\\\")
                            .replace("%", "\\%")
                            .replace("_", "\\_")
                        val wildcard = "%$escaped%"
                        whereArgs.add(wildcard)
                        whereArgs.add(wildcard)
                        clause = "((WHAT LIKE ? ESCAPE '\\') OR (COMMENT LIKE ? ESCAPE '\\')"
                        // A numeric keyword also matches amounts within 10 of it: 20 matches
                        // amounts from 10 to 30. Its two arguments come after the two patterns,
                        // matching the placeholder order.
                        val amount = keyword.toDoubleOrNull()
                        if (amount != null) {
                            clause += " OR (AMOUNT <= (? + 10) AND AMOUNT >= (? - 10))"
                            whereArgs.add(keyword)
                            whereArgs.add(keyword)
                        }
                       // Closes the parenthesis opened before WHAT, so the OR terms stay grouped
                       // inside the AND chain.
                       clause += ")"
                    }
                    whereSB.add(clause)
                }
            }
            // Clauses are joined with AND, so each extra keyword narrows the result.
            val whereClause = TextUtils.join(" AND ", whereSB)
            // Newest timestamp first; grouping and the headers below keep this order.
            db.queryBills(whereClause, whereArgs.toTypedArray(), "TIMESTAMP DESC")
        } else {
            ArrayList<DBBill>()
        }

        // The member filter runs in memory: a bill stays when the selected member pays or owes; a
        // null selection keeps every bill.
        for (b in billAndItemsList) {
            if (viewModel.selectedMemberId.value != null && viewModel.selectedMemberId.value != b.payerId
                && !b.owerIds.contains(
                    viewModel.selectedMemberId.value
                )
            ) {
                continue
            }
            updatedList.add(b)
        }

        // Computed after the member filter, so it reflects only the bills shown; category 0 counts
        // as none.
        viewModel.hasUncategorizedBills.value = updatedList.any { it.categoryId == 0L && it.state != 3 }

        // Members, payment modes and categories are loaded once each, so every bill's names and
        // icons come from maps, not queries.
        val members = db.getMembers(projId, null)
        val mById: MutableMap<Long?, DBMember?> = LinkedHashMap<Long?, DBMember?>()
        for (m in members) mById.put(m.id, m)
        val paymentModes = db.getPaymentModes(projId, false)
        val pmById: MutableMap<Long?, DBPaymentMode?> = LinkedHashMap<Long?, DBPaymentMode?>()
        for (pm in paymentModes) pmById.put(pm.id, pm)
        val categories = db.getCategories(projId, false)
        val catById: MutableMap<Long?, DBCategory?> = LinkedHashMap<Long?, DBCategory?>()
        for (c in categories) catById.put(c.id, c)

        for (bill in updatedList) {
            var prepend = ""
            // A stored payment mode's icon wins. Otherwise the listed negative ids get a fixed
            // icon and any other id gets none.
            val pm = pmById.get(bill.paymentModeId)
            if (pm != null) {
                prepend = pm.icon + " "
            } else {
                prepend = when (bill.paymentModeId) {
                    -1L -> "💳 "
                    -2L -> "💵 "
                    -3L -> "🎫 "
                    -4L -> "⇄ "
                    -5L -> "🌎 "
                    else -> ""
                }
            }
            // Same rule for categories: a stored icon first, then the fixed table.
            val cat = catById.get(bill.categoryId)
            if (cat != null) {
                prepend += cat.icon + " "
            } else {
                val emoji = when (bill.categoryId) {
                    -1L -> "🛒 "
                    -2L -> "🎉 "
                    -3L -> "🏠 "
                    -4L -> "🌩 "
                    -5L -> "🚸 "
                    -6L -> "💚 "
                    -10L -> "🛍 "
                    -11L -> "💰 "
                    -12L -> "🍴 "
                    -13L -> "🛌 "
                    -14L -> "🚌 "
                    -15L -> "🎾 "
                    else -> ""
                }
                prepend += emoji
            }
            // Changes the bill object itself. Because the icons become part of what, the grouping
            // key below also keeps apart bills that share a title but have different icons.
            bill.what = prepend + bill.what
            // Falls back to the payer id as text when no member has it.
            val payerName =
                if (mById.get(bill.payerId) != null) mById.get(bill.payerId)!!.name else bill.payerId
                    .toString()
            bill.payerOwersText = payerName + " → " + bill.owerIds.joinToString(", ") { id ->
                mById.get(id)?.name ?: id.toString()
            }
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val context = appContext
        val billsToDisplay = ArrayList<DBBill>()
        run {
            // Bills sharing title, date, time and payer are shown as one grouped row
            val groups = LinkedHashMap<String, MutableList<DBBill>>()
            // The first pass collects each key's bills in list order.
            for (b in updatedList) {
                val key = b.what + "|" + b.date + "|" + b.time + "|" + b.payerId
                groups.getOrPut(key) { ArrayList<DBBill>() }.add(b)
            }
            val seen = LinkedHashSet<String>()
            // The second pass adds one row per key at the place of its first bill, so the
            // newest-first order holds.
            for (b in updatedList) {
                val key = b.what + "|" + b.date + "|" + b.time + "|" + b.payerId
                if (key !in seen) {
                    val group = groups[key]!!
                    if (group.size == 1) {
                        billsToDisplay.add(b)
                    } else {
                        val grouped = GroupedBill(group)
                        // Owers are merged across the group without repeats, in first-seen order,
                        // since toSet keeps insertion order.
                        val payerName = mById.get(grouped.payerId)?.name ?: grouped.payerId.toString()
                        grouped.payerOwersText = (
                            payerName + " → " + group.flatMap { it.owerIds }.toSet().toList()
                                .joinToString(", ") { id -> mById.get(id)?.name ?: id.toString() }
                        )
                        billsToDisplay.add(grouped)
                    }
                    seen.add(key)
                }
            }
        }
        // The device's short date format, which depends on its locale.
        val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)
        val rows = ArrayList<Any>()
        var currentDate = ""
        for (bill in billsToDisplay) {
            // A header precedes each run of rows with the same date; a date that comes back after
            // a different one gets a second header.
            if (bill.date != currentDate) {
                currentDate = bill.date
                var displayDate = currentDate
                try {
                    // A yyyy-MM-dd date is shown in the device format; a null result or parse
                    // failure keeps the stored string as the label.
                    val parsed = sdf.parse(currentDate)
                    if (parsed != null) {
                        displayDate = dateFormat.format(parsed)
                    }
                } catch (ignored: Exception) {
                }
                val header = DateHeader()
                header.label = displayDate
                rows.add(header)
            }
            rows.add(bill)
        }
        // The count covers all of the project's members, not only those in the rows.
        return rows to members.size
    }
}

/** After a project was added from the new-project screen: the drawer lists it, and a joined one is synced. */
internal suspend fun BillsListViewActivityAddProjectTask(activity: BillsListViewActivity, projectId: Long) {
    // The drawer is reloaded with the new project's id.
    activity.setupDrawerProjects(projectId)
    // Ends quietly when the project can't be read.
    val project = withContext(Dispatchers.IO) { activity.db.getProject(projectId) } ?: return
    // Only non-local projects are synced; the sync covers the stored selection.
    if (!project.isLocal) {
        activity.synchronize(BillsListViewActivity.SyncTrigger.MANUAL)
    }
}
