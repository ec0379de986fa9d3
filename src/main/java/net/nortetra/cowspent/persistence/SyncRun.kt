/*
 * Pushes a project's local changes to its server, then pulls the server's state back into the
 * local database, in one blocking pass. SyncRun drives both phases through ProjectServerApi
 * requests and CowspentDatabase writes, and each row's STATE column tells it what to send. Push
 * must finish before pull, so that rows just created already carry their remote ids when bills are
 * sent and when server rows are matched. BillDiff is the field-by-field test used when a server
 * bill is compared with its local copy. A run's outcome is the status it returns, plus the
 * messages and exceptions it gathered.
 */
package net.nortetra.cowspent.persistence

import android.util.Log
import com.nextcloud.android.sso.exceptions.NextcloudHttpRequestFailedException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.util.CospendClientUtil
import net.nortetra.cowspent.util.CospendClientUtil.LoginStatus
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiResponse
import unnamed.BillParser
import unnamed.SwitchTask

/** The database of the bill tables, as the sync's diff (SwitchTask) names it. */
typealias BillDatabase = CowspentDatabase

/** What the sync compares of a local bill and the server's: any difference rewrites the local one. */
object BillDiff {
    /**
     * Doubles are compared exactly, so an amount of 10.0 against 10.000001 counts as a change; the
     * bill's ids and sync state are not compared.
     */
    @JvmStatic
    fun hasChanged(local: DBBill, remote: DBBill): Boolean =
        local.payerId != remote.payerId || local.amount != remote.amount || local.timestamp != remote.timestamp ||
            local.what != remote.what || local.repeat != remote.repeat || local.paymentMode != remote.paymentMode ||
            local.categoryId != remote.categoryId || local.comment != remote.comment ||
            local.paymentModeId != remote.paymentModeId
}

/**
 * One sync of one project ([helper]'s): first the local changes go to the server (members,
 * categories, payment modes, currencies, then bills; STATE 1 added, 2 edited, 3 deleted), each
 * marked synced (0) with its remote id, or removed, once the server took it; then the server's
 * state comes in: the project with its members, categories, payment modes and currencies, the
 * bills changed since the last sync ([full]: all bills), and the deletions, read from the ids of
 * the bills the server still has. A failure stops the run and is kept in [messages] and
 * [exceptions]. IHATEMONEY servers keep no categories, payment modes nor currencies, and send
 * every bill each time.
 */
class SyncRun(val helper: CowspentServerSyncHelper, val full: Boolean) {
    /**
     * Both logs go into the debug line written after a successful run.
     */
    var addedLog = ""
    var editedLog = ""
    /**
     * Filled only by a failed run: HTTP errors become readable messages, and any other exception
     * is kept as it is.
     */
    val messages: MutableList<String> = ArrayList()
    val exceptions: MutableList<Throwable> = ArrayList()

    /**
     * Building a run for a helper that has no project throws at once, before any request is made.
     */
    private val project = helper.project ?: error("A sync run needs a project")
    private val database get() = helper.database
    private val api = helper.createApi(null)
    /**
     * Every COSPEND-only step below depends on this; each other type takes the else branches.
     */
    private val isCospend = project.type == ProjectType.COSPEND

    fun run(): LoginStatus {
        // Without credentials nothing is sent, and the run reports SSO_TOKEN_MISMATCH.
        val credentials = helper.credentialsOrNull() ?: return LoginStatus.SSO_TOKEN_MISMATCH
        return try {
            push(credentials)
            // Pull runs only after every push request has succeeded; an exception in push skips
            // it, and the rows not yet sent keep their states for the next run.
            pull(credentials)
            Log.d(TAG, "Synced project ${project.id}\n$addedLog$editedLog")
            LoginStatus.OK
        } catch (e: Exception) {
            Log.e(TAG, "Sync of project ${project.id} failed", e)
            // statusOf maps the exception to the returned status; rows already pushed stay marked
            // synced, so a later run resends only what is left.
            if (e is NextcloudHttpRequestFailedException) messages.add(helper.errorMessage(e)) else exceptions.add(e)
            CospendClientUtil.statusOf(e)
        }
    }

    /* -------------------- push -------------------- */

    private fun push(c: ProjectCredentials) {
        // Rows with state 0 match no branch and are skipped.
        for (m in database.getMembers(project.id, null)) {
            when (m.state) {
                // A new member sends its activation as active=1 or 0, an edited one as
                // activated=true or false; the id the server returns becomes the row's remote id.
                ADDED -> database.setSynced("MEMBERS", m.id, api.create(c, "/members", memberForm(m, "active", if (m.isActivated) "1" else "0")))
                EDITED -> {
                    api.request(c, "PUT", "/members/${m.remoteId}", memberForm(m, "activated", m.isActivated.toString()))
                    database.setSynced("MEMBERS", m.id, m.remoteId)
                }
                DELETED -> {
                    // The server delete comes first; if it throws, the local row keeps state 3 and
                    // is tried again on the next run.
                    deleteRemote(c, "/members", m.remoteId)
                    database.deleteMember(m.id)
                }
            }
        }
        if (isCospend) {
            for (cat in database.getCategories(project.id, true)) {
                pushLabel(c, "/category", "CATEGORIES", cat.id, cat.remoteId, cat.state, labelForm(cat.name, cat.icon, cat.color))
            }
            for (pm in database.getPaymentModes(project.id, true)) {
                pushLabel(c, "/paymentmode", "PAYMENTMODES", pm.id, pm.remoteId, pm.state, labelForm(pm.name, pm.icon, pm.color))
            }
            // Currencies are fetched once per state, ADDED, EDITED and then DELETED, which relies
            // on the three constants staying consecutive.
            for (state in ADDED..DELETED) {
                for (cur in database.getCurrencies(state, project.id)) {
                    val form = listOf("name" to (cur.name ?: ""), "rate" to cur.exchangeRate.toString())
                    pushLabel(c, "/currency", "CURRENCIES", cur.id, cur.remoteId, cur.state, form)
                }
            }
        }
        // Read only after members and labels were pushed, so a member created a moment ago already
        // maps to its new remote id.
        val members = database.getMembers(project.id, null).associate { it.id to it.remoteId }
        val categories = database.getCategories(project.id, true).associate { it.id to it.remoteId }
        val modes = database.getPaymentModes(project.id, true).associate { it.id to it.remoteId }
        for (b in database.getBills(project.id)) {
            when (b.state) {
                // Bills go last because their form refers to members, categories and payment modes
                // by remote id.
                ADDED -> database.setSynced("BILLS", b.id, api.create(c, "/bills", billForm(b, members, categories, modes)))
                EDITED -> {
                    api.request(c, "PUT", "/bills/${b.remoteId}", billForm(b, members, categories, modes))
                    database.setSynced("BILLS", b.id, b.remoteId)
                }
                DELETED -> {
                    deleteRemote(c, "/bills", b.remoteId)
                    database.deleteBill(b.id)
                }
            }
        }
    }

    /**
     * Categories, payment modes and currencies get the same added, edited and deleted handling as
     * members; the table name points setSynced and the delete at the right rows.
     */
    private fun pushLabel(c: ProjectCredentials, path: String, table: String, id: Long, remoteId: Long, state: Int, form: List<Pair<String, String>>) {
        when (state) {
            ADDED -> database.setSynced(table, id, api.create(c, path, form))
            EDITED -> {
                api.request(c, "PUT", "$path/$remoteId", form)
                database.setSynced(table, id, remoteId)
            }
            DELETED -> {
                deleteRemote(c, path, remoteId)
                database.writableDatabase.delete(table, "ID = ?", arrayOf(id.toString()))
            }
        }
    }

    /** A row the server no longer has (404) counts as deleted. */
    private fun deleteRemote(c: ProjectCredentials, path: String, remoteId: Long) {
        // A remote id of 0 means the row never reached the server, so there is nothing to delete
        // there; the caller still removes the local row.
        if (remoteId == 0L) return
        try {
            api.request(c, "DELETE", "$path/$remoteId")
        } catch (e: NextcloudHttpRequestFailedException) {
            // A 404 is swallowed so the local delete goes ahead; any other error stops the run.
            if (e.statusCode != 404) throw e
        }
    }

    private fun memberForm(m: DBMember, activeKey: String, active: String): List<Pair<String, String>> {
        val form = arrayListOf("name" to m.name, "weight" to m.weight.toString(), activeKey to active)
        val r = m.red
        val g = m.green
        val b = m.blue
        // Only COSPEND takes a colour, and only when all three channels are set; red 255, green 0,
        // blue 16 gives "#ff0010".
        if (isCospend && r != null && g != null && b != null) form.add("color" to String.format(Locale.ROOT, "#%02x%02x%02x", r, g, b))
        return form
    }

    private fun labelForm(name: String?, icon: String?, color: String?) =
        listOf("name" to (name ?: ""), "icon" to (icon ?: ""), "color" to (color ?: ""))

    /** Local ids become the server's: members always, categories and payment modes when not built-in (< 0). */
    private fun billForm(b: DBBill, members: Map<Long, Long>, categories: Map<Long, Long>, modes: Map<Long, Long>): List<Pair<String, String>> {
        // A payer or ower with no known remote id is sent as 0.
        val owers = b.owerIds.map { (members[it] ?: 0L).toString() }
        val form = arrayListOf("what" to b.what, "payer" to (members[b.payerId] ?: 0L).toString(), "amount" to b.amount.toString())
        if (isCospend) {
            // Ids of 0 or below are sent unchanged; local category 5 with remote id 12 is sent as
            // 12, and one with no mapping is sent as 0.
            val categoryId = if (b.categoryId > 0) categories[b.categoryId] ?: 0L else b.categoryId
            val paymentModeId = if (b.paymentModeId > 0) modes[b.paymentModeId] ?: 0L else b.paymentModeId
            form += listOf(
                "timestamp" to b.timestamp.toString(), "comment" to b.comment, "repeat" to b.repeat,
                "payed_for" to owers.joinToString(","), "paymentmode" to b.paymentMode,
                "paymentmodeid" to paymentModeId.toString(), "categoryid" to categoryId.toString()
            )
        } else {
            // The timestamp is in seconds; once turned into milliseconds, it is formatted as a day
            // in the device's time zone, with no time of day.
            form.add("date" to SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(b.timestamp * 1000)))
            // IHATEMONEY takes one payed_for field per ower; COSPEND takes one comma-joined list.
            owers.forEach { form.add("payed_for" to it) }
        }
        return form
    }

    /* -------------------- pull -------------------- */

    private fun pull(c: ProjectCredentials) {
        // The project answer carries the members, labels, currencies, name, currency and archive
        // time used below.
        val info = JSONObject(api.request(c, "GET", "").body)
        val remoteMemberIds = pullMembers(info.optJSONArray("members") ?: JSONArray())
        if (isCospend) {
            @Suppress("UNCHECKED_CAST")
            pullCategories(BillParser.parseCategories(info, project.id) as List<DBCategory>)
            @Suppress("UNCHECKED_CAST")
            pullPaymentModes(BillParser.parsePaymentModes(info, project.id) as List<DBPaymentMode>)
            pullCurrencies(info.optJSONArray("currencies") ?: JSONArray())
        }

        // A value of 0 asks for every bill: on a full run, or for a project never synced before.
        val since = if (full) 0L else project.lastSyncedTimestamp ?: 0L
        val response: ApiResponse
        val remoteBillsJson: JSONArray
        val serverTime: Long
        val remainingIds = HashSet<Long>()
        if (isCospend) {
            // The answer holds the bills changed since that time, the ids of every bill the server
            // still has, and the server's clock, which becomes the next run's start.
            response = api.request(c, "GET", "/bills?lastchanged=$since")
            val answer = JSONObject(response.body)
            remoteBillsJson = answer.getJSONArray("bills")
            val all = answer.getJSONArray("allBillIds")
            for (i in 0 until all.length()) remainingIds.add(all.getLong(i))
            serverTime = answer.getLong("timestamp")
        } else {
            response = api.request(c, "GET", "/bills")
            remoteBillsJson = JSONArray(response.body)
            for (i in 0 until remoteBillsJson.length()) remainingIds.add(remoteBillsJson.getJSONObject(i).getLong("id"))
            // This answer has no server clock, so the device's time in seconds is stored; this
            // server's bill list is fetched in full on every run anyway.
            serverTime = System.currentTimeMillis() / 1000
        }
        val memberIds = LinkedHashMap<Long, Long>()
        // These remote-to-local id maps are built after the members and labels were pulled, so
        // bills can refer to rows inserted a moment ago.
        database.getMembers(project.id, null).forEach { memberIds[it.remoteId] = it.id }
        val categoryIds = LinkedHashMap<Long, Long>()
        database.getCategories(project.id).forEach { categoryIds[it.remoteId] = it.id }
        val modeIds = LinkedHashMap<Long, Long>()
        database.getPaymentModes(project.id).forEach { modeIds[it.remoteId] = it.id }
        val parser = object : BillParser(response, false) {}
        val remoteBills = parser.parseBills(remoteBillsJson, project.id, memberIds, categoryIds, modeIds)
        // A bill naming an unknown member or label is only logged here, and the run goes on.
        if (parser.missingReference) Log.w(TAG, "A bill of project ${project.id} names a member or label the server did not send")

        val localBills = LinkedHashMap<Long, DBBill>()
        // Bills that never reached the server have remote id 0 and are left out of the comparison.
        database.getBills(project.id).filter { it.remoteId != 0L }.forEach { localBills[it.remoteId] = it }
        SwitchTask(this, remoteBills, localBills, 3).compute()
        for (bill in localBills.values) {
            // A synced bill whose id is missing from the server's list was deleted there; a bill
            // with pending local changes is kept.
            if (bill.state == 0 && bill.remoteId !in remainingIds) database.deleteBill(bill.id)
        }
        for (m in database.getMembers(project.id, null)) {
            // A member is removed only when it is synced, known to the server, no longer sent by
            // it, and named by no bill.
            if (m.state == 0 && m.remoteId != 0L && m.remoteId !in remoteMemberIds && !database.isMemberUsed(m.id)) database.deleteMember(m.id)
        }

        // COSPEND and IHATEMONEY give the project's currency in different fields.
        val currency = if (isCospend) info.optString("currencyname") else info.optString("default_currency")
        // optString returns a JSON null as the text "null", so that value is dropped like an empty
        // currency name; a missing archive time stores 0.
        database.updateProject(
            project.id,
            name = info.optString("name").ifEmpty { null },
            lastSyncedTimestamp = serverTime,
            currencyName = currency.takeIf { it.isNotEmpty() && it != "null" },
            archivedTs = BillParser.getArchivedTs(info) ?: 0L
        )
    }

    /** Returns the remote ids the server sent. */
    private fun pullMembers(members: JSONArray): Set<Long> {
        val local = database.getMembers(project.id, null).associateBy { it.remoteId }
        val seen = HashSet<Long>()
        for (i in 0 until members.length()) {
            val m = BillParser.parseMember(members.getJSONObject(i), project.id)
            seen.add(m.remoteId)
            val l = local[m.remoteId]
            // Unknown remote ids are inserted; a known member is overwritten only while synced, so
            // a local edit waiting to be pushed wins over the server's copy.
            if (l == null) {
                database.insert(m)
            } else if (l.state == 0 && (l.name != m.name || l.weight != m.weight || l.isActivated != m.isActivated ||
                    l.red != m.red || l.green != m.green || l.blue != m.blue || l.ncUserId != m.ncUserId)
            ) {
                database.updateMemberFromServer(l.id, m)
            }
        }
        // The caller uses these ids to find members deleted on the server.
        return seen
    }

    private fun pullCategories(remote: List<DBCategory>) {
        // Labels with local changes keep their edits; only synced ones take the server's name,
        // icon and colour.
        val local = database.getCategories(project.id, true).associateBy { it.remoteId }
        for (r in remote) {
            val l = local[r.remoteId]
            if (l == null) {
                database.insertCategory(r)
            } else if (l.state == 0 && (l.name != r.name || l.icon != r.icon || l.color != r.color)) {
                database.updateCategoryRecord(l.id, r.name, r.icon, r.color, 0)
            }
        }
        val remoteIds = remote.map { it.remoteId }.toSet()
        // Only synced labels with a positive remote id are removed once the server drops them;
        // rows not yet pushed stay.
        local.values.filter { it.state == 0 && it.remoteId > 0 && it.remoteId !in remoteIds }.forEach { database.deleteCategory(it.id) }
    }

    private fun pullPaymentModes(remote: List<DBPaymentMode>) {
        val local = database.getPaymentModes(project.id, true).associateBy { it.remoteId }
        for (r in remote) {
            val l = local[r.remoteId]
            if (l == null) {
                database.insertPaymentMode(r)
            } else if (l.state == 0 && (l.name != r.name || l.icon != r.icon || l.color != r.color)) {
                database.updatePaymentModeRecord(l.id, r.name, r.icon, r.color, 0)
            }
        }
        val remoteIds = remote.map { it.remoteId }.toSet()
        local.values.filter { it.state == 0 && it.remoteId > 0 && it.remoteId !in remoteIds }.forEach { database.deletePaymentMode(it.id) }
    }

    /** The server sends currencies as [{id, name, exchange_rate}]. */
    private fun pullCurrencies(currencies: JSONArray) {
        val local = database.getCurrencies(0, project.id).associateBy { it.remoteId }
        val seen = HashSet<Long>()
        for (i in 0 until currencies.length()) {
            val o = currencies.getJSONObject(i)
            val remoteId = o.getLong("id")
            val name = o.optString("name")
            // A currency sent without a rate gets 1.0.
            val rate = o.optDouble("exchange_rate", 1.0)
            seen.add(remoteId)
            val l = local[remoteId]
            if (l == null) {
                database.insertCurrency(DBCurrency(0, remoteId, project.id, name, rate, 0))
            } else if (l.name != name || l.exchangeRate != rate) {
                database.updateCurrencyFromServer(l.id, name, rate)
            }
        }
        // Each local currency fetched above whose remote id the server did not send is deleted.
        local.values.filter { it.remoteId !in seen }.forEach { database.deleteCurrency(it.id) }
    }

    companion object {
        private const val TAG = "SyncRun"
        /**
         * STATE values shared by every synced table; 0 means synced.
         */
        private const val ADDED = 1
        private const val EDITED = 2
        private const val DELETED = 3
    }
}
