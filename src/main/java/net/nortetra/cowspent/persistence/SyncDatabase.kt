package net.nortetra.cowspent.persistence

import android.content.ContentValues
import net.nortetra.cowspent.model.DBMember

/* The writes of the sync: rows pushed to the server become synced (state 0) with their remote id,
 * rows deleted on either side go, and rows pulled from the server are rewritten. */

/** Sets a bill's fields and sync state; a null [remoteId] leaves the remote id as it is. */
fun CowspentDatabase.updateBill(
    billId: Long,
    remoteId: Long?,
    payerId: Long,
    amount: Double,
    timestamp: Long,
    what: String,
    state: Int,
    repeat: String,
    paymentMode: String,
    categoryId: Long,
    comment: String,
    paymentModeId: Long
) {
    val values = ContentValues()
    remoteId?.let { values.put("REMOTEID", it) }
    values.put("PAYERID", payerId)
    values.put("AMOUNT", amount)
    values.put("TIMESTAMP", timestamp)
    values.put("WHAT", what)
    values.put("STATE", state)
    values.put("REPEAT", repeat)
    values.put("PAYMENTMODE", paymentMode)
    values.put("CATEGORYID", categoryId)
    values.put("COMMENT", comment)
    values.put("PAYMENTMODEID", paymentModeId)
    // Only the row with this local ID changes; an unknown id updates nothing.
    writableDatabase.update("BILLS", values, "ID = ?", arrayOf(billId.toString()))
}

/** Marks a row of [table] as synced and known on the server as [remoteId]. */
fun CowspentDatabase.setSynced(table: String, id: Long, remoteId: Long) {
    val values = ContentValues()
    // State 0 is synced, so the next push skips the row.
    values.put("STATE", 0)
    values.put("REMOTEID", remoteId)
    writableDatabase.update(table, values, "ID = ?", arrayOf(id.toString()))
}

fun CowspentDatabase.deleteMember(memberId: Long) {
    writableDatabase.delete("MEMBERS", "ID = ?", arrayOf(memberId.toString()))
}

/** True when a bill of the project still names the member as payer or ower. */
fun CowspentDatabase.isMemberUsed(memberId: Long): Boolean {
    val id = memberId.toString()
    // One matching row from either table is enough; use closes the cursor after moveToFirst.
    readableDatabase.rawQuery(
        "SELECT 1 FROM BILLS WHERE PAYERID = ? UNION SELECT 1 FROM BILLOWERS WHERE MEMBERID = ?", arrayOf(id, id)
    ).use { return it.moveToFirst() }
}

/** Rewrites a member with the server's fields, synced. */
fun CowspentDatabase.updateMemberFromServer(memberId: Long, member: DBMember) {
    val values = ContentValues()
    values.put("NAME", member.name)
    // SQLite has no boolean type, so the flag is stored as 1 or 0.
    values.put("ACTIVATED", if (member.isActivated) 1 else 0)
    values.put("WEIGHT", member.weight)
    // State 0: the row now matches the server and is not pushed back.
    values.put("STATE", 0)
    values.put("R", member.red)
    values.put("G", member.green)
    values.put("B", member.blue)
    values.put("NCUSERID", member.ncUserId)
    writableDatabase.update("MEMBERS", values, "ID = ?", arrayOf(memberId.toString()))
}

/** Rewrites a currency with the server's name and rate, synced. */
fun CowspentDatabase.updateCurrencyFromServer(currencyId: Long, name: String, exchangeRate: Double) {
    updateCurrency(currencyId, name, exchangeRate)
    // Per this function's doc, the rewritten currency is left synced.
    sync(0, currencyId)
}

fun CowspentDatabase.deleteCurrency(currencyId: Long) {
    writableDatabase.delete("CURRENCIES", "ID = ?", arrayOf(currencyId.toString()))
}

/** Sets a project's remote id, name, password, last sync time and e-mail; a null leaves a field as it is. */
fun CowspentDatabase.Companion.updateProject(
    db: CowspentDatabase,
    projectId: Long,
    remoteId: String?,
    name: String?,
    password: String?,
    lastUpdate: Long? = null,
    email: String? = null
) {
    // Makes the member updateProject callable as CowspentDatabase.updateProject(db, ...); each
    // null field stays as it is.
    db.updateProject(projectId, name = name, password = password, remoteId = remoteId, lastSyncedTimestamp = lastUpdate, email = email)
}
