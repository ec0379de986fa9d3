/*
 * Holds the app's one SQLite helper and every read and write of its tables: projects, members,
 * bills with their ower rows, categories, payment modes, currencies and the account's project
 * list. getInstance builds a single instance on the application context. Writes that span several
 * tables, such as a bill with its owers or a whole project, run in one transaction, so they land
 * together or not at all. Reads map each cursor row through queryList, except bills, which
 * BillsQuery loads inside a transaction. Several inserts write the new row id back into the model
 * object they were given.
 */
package net.nortetra.cowspent.persistence

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBPaymentMode
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import unnamed.DatabaseCompanion
import unnamed.DefaultCategories

/**
 * The app's SQLite database: projects and what they hold. Rows of members, bills, categories,
 * payment modes and currencies carry a STATE for the sync: 0 synced, 1 added, 2 edited, 3 deleted.
 */
class CowspentDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "cowspent.db", null, 1) {

    /**
     * Passed to DefaultCategories.forProject by prepareCategories; getInstance hands in the
     * application context.
     */
    private val appContext: Context = context

    /** The sync of the remote projects; syncManager, syncHelper and databaseConfig are other names for it. */
    @JvmField
    val config = DatabaseConfig(context, this)

    /**
     * Every alias here points to the same DatabaseConfig object as config, so state held in it is
     * shared through all of them.
     */
    @JvmField
    val syncManager = config

    @JvmField
    val syncHelper = config

    @JvmField
    val serverSyncHelper = config

    /**
     * Despite its name this is the DatabaseConfig; appContext is the Android Context.
     */
    @JvmField
    val context = config

    @JvmField
    val databaseConfig = config
    /** Project changes that go to the project's server as well. */
    val projects = ProjectUpdates(this)

    /**
     * Runs only when the database file is first created. The tables declare no foreign keys, so
     * deleteProject and deleteBill remove dependent rows by hand.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE PROJECTS (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID TEXT, PASSWORD TEXT, " +
                "NAME TEXT, SERVERURL TEXT, EMAIL TEXT, TYPE TEXT, LASTSYNCEDTIMESTAMP INTEGER, " +
                "CURRENCYNAME TEXT, ACCESSLEVEL INTEGER, ARCHIVEDTS INTEGER, LOCALARCHIVEDTS INTEGER, " +
                "DEFAULTCATEGORYID TEXT)"
        )
        // ACTIVATED holds 1 or 0. R, G and B may be NULL, which queryMembers reads back as null.
        db.execSQL(
            "CREATE TABLE MEMBERS (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID INTEGER, PROJECTID INTEGER, " +
                "NAME TEXT, ACTIVATED INTEGER, WEIGHT REAL, STATE INTEGER, R INTEGER, G INTEGER, B INTEGER, " +
                "NCUSERID TEXT, AVATAR TEXT)"
        )
        // TIMESTAMP is in seconds. A bill's owers live in BILLOWERS, not here.
        db.execSQL(
            "CREATE TABLE BILLS (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID INTEGER, PROJECTID INTEGER, " +
                "PAYERID INTEGER, AMOUNT REAL, TIMESTAMP INTEGER, WHAT TEXT, STATE INTEGER, REPEAT TEXT, " +
                "PAYMENTMODE TEXT, CATEGORYID INTEGER, COMMENT TEXT, PAYMENTMODEID INTEGER)"
        )
        // One row per ower of a bill, tied to the bill only through BILLID.
        db.execSQL("CREATE TABLE BILLOWERS (ID INTEGER PRIMARY KEY AUTOINCREMENT, BILLID INTEGER, MEMBERID INTEGER)")
        // Categories and payment modes share one schema, which lets insertLabel, updateLabel and
        // LABEL_COLUMNS serve both tables.
        for (table in arrayOf("CATEGORIES", "PAYMENTMODES")) {
            db.execSQL(
                "CREATE TABLE $table (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID INTEGER, PROJECTID INTEGER, " +
                    "NAME TEXT, ICON TEXT, COLOR TEXT, STATE INTEGER)"
            )
        }
        db.execSQL(
            "CREATE TABLE CURRENCIES (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID INTEGER, PROJECTID INTEGER, " +
                "NAME TEXT, EXCHANGERATE REAL, STATE INTEGER)"
        )
        // Has no PROJECTID; syncAccountProjects replaces its whole content with the server's list.
        db.execSQL("CREATE TABLE ACCOUNTPROJECTS (ID INTEGER PRIMARY KEY AUTOINCREMENT, REMOTEID TEXT, NAME TEXT, SERVERURL TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 1 is the only one so far.
    }

    /* -------------------- projects -------------------- */

    fun addProject(project: DBProject): Long {
        // SQLiteDatabase.insert returns -1 on failure, and that -1 also lands in project.id;
        // NewProjectActivity checks for it.
        val id = writableDatabase.insert("PROJECTS", null, projectValues(project))
        project.id = id
        return id
    }

    /**
     * Null when no row has this id.
     */
    fun getProject(projectId: Long): DBProject? =
        queryList(readableDatabase, "PROJECTS", PROJECT_COLUMNS, "ID = ?", arrayOf(projectId.toString()), null, ::getProjectFromCursor)
            .firstOrNull()

    /**
     * No ORDER BY is given, so SQLite decides the order.
     */
    fun getProjects(): List<DBProject> =
        queryList(readableDatabase, "PROJECTS", PROJECT_COLUMNS, null, null, null, ::getProjectFromCursor)

    /** Writes every field of [project] to its row. */
    fun updateProject(project: DBProject) {
        // Unlike the overload below, this writes every column, nulls included.
        writableDatabase.update("PROJECTS", projectValues(project), "ID = ?", arrayOf(project.id.toString()))
    }

    /** Sets the given fields of a project; null leaves a field as it is. */
    fun updateProject(
        projectId: Long,
        name: String? = null,
        email: String? = null,
        password: String? = null,
        remoteId: String? = null,
        serverUrl: String? = null,
        type: ProjectType? = null,
        lastSyncedTimestamp: Long? = null,
        currencyName: String? = null,
        localArchivedTs: Long? = null,
        archivedTs: Long? = null
    ) {
        // Only non-null arguments become columns, so this overload cannot set a field to null. For
        // example, updateProject(5, name = "Trip") changes only NAME of row 5.
        val values = ContentValues()
        name?.let { values.put("NAME", it) }
        email?.let { values.put("EMAIL", it) }
        password?.let { values.put("PASSWORD", it) }
        remoteId?.let { values.put("REMOTEID", it) }
        serverUrl?.let { values.put("SERVERURL", it) }
        // Stored as the type's id string; getTypeFromString reads it back and falls back to LOCAL
        // for an unknown value.
        type?.let { values.put("TYPE", it.id) }
        lastSyncedTimestamp?.let { values.put("LASTSYNCEDTIMESTAMP", it) }
        currencyName?.let { values.put("CURRENCYNAME", it) }
        localArchivedTs?.let { values.put("LOCALARCHIVEDTS", it) }
        archivedTs?.let { values.put("ARCHIVEDTS", it) }
        // With every argument null there is nothing to write, and SQLiteDatabase.update rejects
        // empty values, so the call is skipped.
        if (values.size() > 0) {
            writableDatabase.update("PROJECTS", values, "ID = ?", arrayOf(projectId.toString()))
        }
    }

    /**
     * A null currencyName therefore changes nothing.
     */
    fun updateProjectFields(projectId: Long, currencyName: String?) = updateProject(projectId, currencyName = currencyName)

    /** Deletes a project with its members, bills, owers, categories, payment modes and currencies. */
    fun deleteProject(projectId: Long) {
        val db = writableDatabase
        val args = arrayOf(projectId.toString())
        db.beginTransaction()
        try {
            // Owers go first: they refer to bills only through BILLID, and the subquery needs the
            // BILLS rows to still exist to find them.
            db.delete("BILLOWERS", "BILLID IN (SELECT ID FROM BILLS WHERE PROJECTID = ?)", args)
            for (table in arrayOf("BILLS", "MEMBERS", "CATEGORIES", "PAYMENTMODES", "CURRENCIES")) {
                db.delete(table, "PROJECTID = ?", args)
            }
            db.delete("PROJECTS", "ID = ?", args)
            // Without this, endTransaction rolls back, and an exception in any delete also undoes
            // all of them.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads the server list that syncAccountProjects stored, in the order SQLite returns it.
     */
    fun getAccountProjects(): List<DBAccountProject> =
        queryList(readableDatabase, "ACCOUNTPROJECTS", arrayOf("ID", "REMOTEID", "NAME", "SERVERURL"), null, null, null) { c ->
            DBAccountProject(c.getLong(0), c.getString(1), c.getString(2), c.getString(3))
        }

    /* -------------------- members -------------------- */

    fun insert(member: DBMember): Long {
        val values = ContentValues()
        values.put("REMOTEID", member.remoteId)
        values.put("PROJECTID", member.projectId)
        values.put("NAME", member.name)
        // queryMembers turns this back into a Boolean by comparing with 1.
        values.put("ACTIVATED", if (member.isActivated) 1 else 0)
        values.put("WEIGHT", member.weight)
        values.put("STATE", member.state)
        values.put("R", member.red)
        values.put("G", member.green)
        values.put("B", member.blue)
        values.put("NCUSERID", member.ncUserId)
        values.put("AVATAR", member.avatar)
        val id = writableDatabase.insert("MEMBERS", null, values)
        // The new id, or -1 on failure, is written into the passed member.
        member.id = id
        return id
    }

    /** Members of a project; [activated] keeps only activated (true) or deactivated (false) ones. */
    fun getMembers(projectId: Long, activated: Boolean?): List<DBMember> =
        if (activated == null) {
            queryMembers("PROJECTID = ?", arrayOf(projectId.toString()), null)
        } else {
            // The argument is bound as text; the INTEGER column's affinity makes '1' compare equal
            // to 1.
            queryMembers("PROJECTID = ? AND ACTIVATED = ?", arrayOf(projectId.toString(), if (activated) "1" else "0"), null)
        }

    fun queryMembers(selection: String?, selectionArgs: Array<String>?, orderBy: String?): List<DBMember> =
        queryList(readableDatabase, "MEMBERS", MEMBER_COLUMNS, selection, selectionArgs, orderBy) { c ->
            DBMember(
                c.getLong(0), c.getLong(1), c.getLong(2), c.getString(3), c.getInt(4) == 1, c.getDouble(5), c.getInt(6),
                intOrNull(c, 7), intOrNull(c, 8), intOrNull(c, 9), c.getString(10), c.getString(11)
            )
        }

    /** Sets a member's fields (null leaves one as it is) and marks a synced member as edited. */
    fun updateMember(member: DBMember, name: String?, weight: Double?, activated: Boolean?, red: Int?, green: Int?, blue: Int?) {
        val values = ContentValues()
        name?.let { values.put("NAME", it) }
        weight?.let { values.put("WEIGHT", it) }
        activated?.let { values.put("ACTIVATED", if (it) 1 else 0) }
        red?.let { values.put("R", it) }
        green?.let { values.put("G", it) }
        blue?.let { values.put("B", it) }
        // A synced member (0) becomes edited (2); an added one (1) stays added, so it still goes
        // out as new, and a deleted one (3) stays deleted. The passed object keeps its old state
        // field.
        values.put("STATE", if (member.state == 0) 2 else member.state)
        writableDatabase.update("MEMBERS", values, "ID = ?", arrayOf(member.id.toString()))
    }

    /* -------------------- bills -------------------- */

    /** Inserts a bill and its owers; returns the bill's new id. */
    fun addBill(bill: DBBill): Long {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // The owers below are inserted through addBillOwer on the same database object, so
            // they join this transaction.
            val billId = db.insert("BILLS", null, billValues(bill))
            for (ower in bill.billOwers) {
                // Each ower object gets the new bill id and its own row id.
                ower.billId = billId
                ower.id = addBillOwer(billId, ower.memberId)
            }
            db.setTransactionSuccessful()
            // Set only after the transaction is marked successful, so an exception leaves bill.id
            // untouched.
            bill.id = billId
            return billId
        } finally {
            db.endTransaction()
        }
    }

    /** Writes every field of [bill] to its row and replaces its owers with [DBBill.billOwers]. */
    fun updateBill(bill: DBBill) {
        val db = writableDatabase
        val args = arrayOf(bill.id.toString())
        db.beginTransaction()
        try {
            db.update("BILLS", billValues(bill), "ID = ?", args)
            // Every ower row is removed and re-inserted, so ower ids change on each update. For
            // example, a bill with ower rows 4 and 5 gets two new ids. STATE comes from
            // bill.state; nothing here changes it.
            db.delete("BILLOWERS", "BILLID = ?", args)
            for (ower in bill.billOwers) {
                ower.billId = bill.id
                ower.id = addBillOwer(bill.id, ower.memberId)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Removes a bill and its owers. */
    fun deleteBill(billId: Long) {
        // Removes the rows outright, unlike marking them with state 3. The owers go first, inside
        // one transaction.
        val db = writableDatabase
        val args = arrayOf(billId.toString())
        db.beginTransaction()
        try {
            db.delete("BILLOWERS", "BILLID = ?", args)
            db.delete("BILLS", "ID = ?", args)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * ID is left out, so insert assigns one and update keeps the existing one.
     */
    private fun billValues(bill: DBBill): ContentValues {
        val values = ContentValues()
        values.put("REMOTEID", bill.remoteId)
        values.put("PROJECTID", bill.projectId)
        values.put("PAYERID", bill.payerId)
        values.put("AMOUNT", bill.amount)
        values.put("TIMESTAMP", bill.timestamp)
        values.put("WHAT", bill.what)
        values.put("STATE", bill.state)
        values.put("REPEAT", bill.repeat)
        values.put("PAYMENTMODE", bill.paymentMode)
        values.put("CATEGORYID", bill.categoryId)
        values.put("COMMENT", bill.comment)
        values.put("PAYMENTMODEID", bill.paymentModeId)
        return values
    }

    /**
     * Returns the new row id, or -1 on failure, and opens no transaction of its own.
     */
    fun addBillOwer(billId: Long, memberId: Long): Long {
        val values = ContentValues()
        values.put("BILLID", billId)
        values.put("MEMBERID", memberId)
        return writableDatabase.insert("BILLOWERS", null, values)
    }

    /** Bills of a project with their owers, deleted ones too; [state] keeps only bills in that state. */
    fun getBills(projectId: Long, state: Int? = null): List<DBBill> =
        if (state == null) {
            queryBills("PROJECTID = ?", arrayOf(projectId.toString()), null)
        } else {
            // The state is bound as text and compared through the INTEGER column's affinity, as in
            // getMembers.
            queryBills("PROJECTID = ? AND STATE = ?", arrayOf(projectId.toString(), state.toString()), null)
        }

    /** Bills matching the selection, in [orderBy] order, each with its owers. */
    @Suppress("UNCHECKED_CAST")
    fun queryBills(selection: String, selectionArgs: Array<String>, orderBy: String?): MutableList<DBBill> {
        val db = readableDatabase
        // Nothing is written here; the transaction only groups BillsQuery's work, and
        // setTransactionSuccessful just ends it cleanly.
        db.beginTransaction()
        try {
            // An unchecked cast: a wrong element type would fail later, where a bill is used, not
            // here.
            val bills = BillsQuery(this, db, selection, selectionArgs, orderBy).invoke() as MutableList<DBBill>
            db.setTransactionSuccessful()
            return bills
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads by the positions of BILL_COLUMNS. A NULL WHAT or COMMENT becomes "", and a NULL REPEAT
     * or PAYMENTMODE becomes "n".
     */
    fun getBillFromCursor(c: Cursor): DBBill =
        DBBill(
            c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getDouble(4), c.getLong(5), c.getString(6) ?: "",
            c.getInt(7), c.getString(8) ?: "n", c.getString(9) ?: "n", c.getLong(10), c.getString(11) ?: "", c.getLong(12)
        )

    /**
     * Reads by the positions of BILL_OWER_COLUMNS.
     */
    fun getBillOwerFromCursor(c: Cursor): DBBillOwer = DBBillOwer(c.getLong(0), c.getLong(1), c.getLong(2))

    /* -------------------- categories and payment modes -------------------- */

    fun insertCategory(category: DBCategory): Long =
        insertLabel("CATEGORIES", category.remoteId, category.projectId, category.name, category.icon, category.color, category.state)

    /** Stores a (default) category of a project as a new row; its remote id tells which default it is. */
    fun addCategory(category: DBCategory) {
        // The new row id is dropped, and category.id stays as it was.
        insertCategory(category)
    }

    /** Categories of a project; deleted ones (state 3) only with [includeDeleted]. */
    fun getCategories(projectId: Long, includeDeleted: Boolean = false): List<DBCategory> =
        queryCategories(labelSelection(includeDeleted), arrayOf(projectId.toString()))

    /**
     * Adds the default categories a project of [type] lacks (matched by remote id, deleted ones
     * included, so a deleted default stays deleted): all of them for a local project, only the
     * reimbursement one for a project on a server, whose other categories come from the server.
     */
    fun prepareCategories(projectId: Long, type: ProjectType) {
        // Deleted rows count as present, so a deleted default is not re-added. Running this twice
        // inserts nothing the second time. A server project that already has the reimbursement
        // category gets nothing new.
        val present = getCategories(projectId, true).map { it.remoteId }.toSet()
        DefaultCategories.forProject(appContext, projectId)
            .filter { type == ProjectType.LOCAL || it.remoteId == DefaultCategories.REIMBURSEMENT_ID }
            .filter { it.remoteId !in present }
            .forEach { insertCategory(it) }
    }

    /**
     * Reads by the positions of LABEL_COLUMNS; queryPaymentModes does the same.
     */
    fun queryCategories(selection: String?, selectionArgs: Array<String>?): List<DBCategory> =
        queryList(readableDatabase, "CATEGORIES", LABEL_COLUMNS, selection, selectionArgs, null) { c ->
            DBCategory(c.getLong(0), c.getLong(1), c.getLong(2), c.getString(3), c.getString(4), c.getString(5), c.getInt(6))
        }

    /** Sets name, icon, colour (null leaves one as it is), state and, when given, the remote id. */
    fun updateCategoryRecord(id: Long, name: String?, icon: String?, color: String?, state: Int, remoteId: Long? = null) {
        updateLabel("CATEGORIES", id, name, icon, color, state, remoteId)
    }

    fun deleteCategory(id: Long) {
        // Removes the row outright, unlike a state-3 mark; bills keep their CATEGORYID.
        writableDatabase.delete("CATEGORIES", "ID = ?", arrayOf(id.toString()))
    }

    fun insertPaymentMode(paymentMode: DBPaymentMode): Long =
        insertLabel("PAYMENTMODES", paymentMode.remoteId, paymentMode.projectId, paymentMode.name, paymentMode.icon, paymentMode.color, paymentMode.state)

    /** Payment modes of a project; deleted ones (state 3) only with [includeDeleted]. */
    fun getPaymentModes(projectId: Long, includeDeleted: Boolean = false): List<DBPaymentMode> =
        queryPaymentModes(labelSelection(includeDeleted), arrayOf(projectId.toString()))

    fun queryPaymentModes(selection: String?, selectionArgs: Array<String>?): List<DBPaymentMode> =
        queryList(readableDatabase, "PAYMENTMODES", LABEL_COLUMNS, selection, selectionArgs, null) { c ->
            DBPaymentMode(c.getLong(0), c.getLong(1), c.getLong(2), c.getString(3), c.getString(4), c.getString(5), c.getInt(6))
        }

    fun updatePaymentModeRecord(id: Long, name: String?, icon: String?, color: String?, state: Int, remoteId: Long? = null) {
        updateLabel("PAYMENTMODES", id, name, icon, color, state, remoteId)
    }

    fun deletePaymentMode(id: Long) {
        // Removes the row outright, like deleteCategory.
        writableDatabase.delete("PAYMENTMODES", "ID = ?", arrayOf(id.toString()))
    }

    /**
     * State 3 is deleted.
     */
    private fun labelSelection(includeDeleted: Boolean): String =
        if (includeDeleted) "PROJECTID = ?" else "PROJECTID = ? AND STATE != 3"

    /**
     * Returns the row id, or -1 on failure, without writing it into any object.
     */
    private fun insertLabel(table: String, remoteId: Long, projectId: Long, name: String?, icon: String?, color: String?, state: Int): Long {
        val values = ContentValues()
        values.put("REMOTEID", remoteId)
        values.put("PROJECTID", projectId)
        values.put("NAME", name)
        values.put("ICON", icon)
        values.put("COLOR", color)
        values.put("STATE", state)
        return writableDatabase.insert(table, null, values)
    }

    private fun updateLabel(table: String, id: Long, name: String?, icon: String?, color: String?, state: Int, remoteId: Long?) {
        val values = ContentValues()
        name?.let { values.put("NAME", it) }
        icon?.let { values.put("ICON", it) }
        color?.let { values.put("COLOR", it) }
        // STATE is always written, so values is never empty, while null name, icon or colour keep
        // their stored values.
        values.put("STATE", state)
        remoteId?.let { values.put("REMOTEID", it) }
        writableDatabase.update(table, values, "ID = ?", arrayOf(id.toString()))
    }

    /* -------------------- currencies -------------------- */

    fun insertCurrency(currency: DBCurrency): Long {
        val values = ContentValues()
        values.put("REMOTEID", currency.remoteId)
        values.put("PROJECTID", currency.projectId)
        values.put("NAME", currency.name)
        values.put("EXCHANGERATE", currency.exchangeRate)
        values.put("STATE", currency.state)
        // The new id is returned but not stored in currency.id.
        return writableDatabase.insert("CURRENCIES", null, values)
    }

    /** Currencies of a project in one sync state. */
    fun getCurrencies(state: Int, projectId: Long): List<DBCurrency> =
        queryList(
            readableDatabase, "CURRENCIES", arrayOf("ID", "REMOTEID", "PROJECTID", "NAME", "EXCHANGERATE", "STATE"),
            "STATE = ? AND PROJECTID = ?", arrayOf(state.toString(), projectId.toString()), null
        ) { c ->
            DBCurrency(c.getLong(0), c.getLong(1), c.getLong(2), c.getString(3), c.getDouble(4), c.getInt(5))
        }

    /**
     * Leaves STATE alone; sync sets the state separately.
     */
    fun updateCurrency(currencyId: Long, name: String, exchangeRate: Double) {
        val values = ContentValues()
        values.put("NAME", name)
        values.put("EXCHANGERATE", exchangeRate)
        writableDatabase.update("CURRENCIES", values, "ID = ?", arrayOf(currencyId.toString()))
    }

    /** Sets the sync state of a currency (2 edited, 3 deleted); one not yet on the server stays added when edited. */
    fun sync(state: Int, currencyId: Long) {
        val values = ContentValues()
        values.put("STATE", state)
        // For state 2, a row in state 1 is left as is, so a currency not yet on the server stays
        // added. For example, sync(2, 7) on an added currency 7 changes nothing. Any other state,
        // such as 3, applies to the row whatever its state.
        writableDatabase.update("CURRENCIES", values, if (state == 2) "ID = ? AND STATE != 1" else "ID = ?", arrayOf(currencyId.toString()))
    }

    /**
     * ID is left out, as in billValues.
     */
    private fun projectValues(project: DBProject): ContentValues {
        val values = ContentValues()
        values.put("REMOTEID", project.remoteId)
        values.put("PASSWORD", project.password)
        values.put("NAME", project.name)
        values.put("SERVERURL", project.serverUrl)
        values.put("EMAIL", project.email)
        values.put("TYPE", project.type.id)
        values.put("LASTSYNCEDTIMESTAMP", project.lastSyncedTimestamp)
        values.put("CURRENCYNAME", project.currencyName)
        values.put("ACCESSLEVEL", project.accessLevel)
        values.put("ARCHIVEDTS", project.archivedTs)
        values.put("LOCALARCHIVEDTS", project.localArchivedTs)
        values.put("DEFAULTCATEGORYID", project.defaultCategoryId)
        return values
    }

    /**
     * Reads by the positions of PROJECT_COLUMNS. A NULL remote id, password or name becomes "",
     * and an unknown TYPE becomes LOCAL.
     */
    private fun getProjectFromCursor(c: Cursor): DBProject =
        DBProject(
            c.getLong(0), c.getString(1) ?: "", c.getString(2) ?: "", c.getString(3) ?: "", c.getString(4), c.getString(5),
            ProjectType.getTypeFromString(c.getString(6)), longOrNull(c, 7), c.getString(8), c.getInt(9),
            longOrNull(c, 10), longOrNull(c, 11), c.getString(12)
        )

    companion object : DatabaseCompanion {
        @JvmField
        val BILL_COLUMNS = arrayOf(
            "ID", "REMOTEID", "PROJECTID", "PAYERID", "AMOUNT", "TIMESTAMP", "WHAT", "STATE", "REPEAT", "PAYMENTMODE",
            "CATEGORYID", "COMMENT", "PAYMENTMODEID"
        )

        @JvmField
        val BILL_OWER_COLUMNS = arrayOf("ID", "BILLID", "MEMBERID")

        // Positions 0 to 12 are the indexes that getProjectFromCursor reads.
        private val PROJECT_COLUMNS = arrayOf(
            "ID", "REMOTEID", "PASSWORD", "NAME", "SERVERURL", "EMAIL", "TYPE", "LASTSYNCEDTIMESTAMP", "CURRENCYNAME",
            "ACCESSLEVEL", "ARCHIVEDTS", "LOCALARCHIVEDTS", "DEFAULTCATEGORYID"
        )
        private val MEMBER_COLUMNS = arrayOf(
            "ID", "REMOTEID", "PROJECTID", "NAME", "ACTIVATED", "WEIGHT", "STATE", "R", "G", "B", "NCUSERID", "AVATAR"
        )
        // Shared by categories and payment modes, whose tables have the same columns.
        private val LABEL_COLUMNS = arrayOf("ID", "REMOTEID", "PROJECTID", "NAME", "ICON", "COLOR", "STATE")

        // Volatile so that an instance built on one thread is seen by others outside the lock.
        @Volatile
        private var instance: CowspentDatabase? = null

        @JvmStatic
        override fun getInstance(context: Context): CowspentDatabase =
            instance ?: synchronized(this) {
                // The second check stops a thread that waited on the lock from building a second
                // instance. The application context is used, so no Activity is held.
                instance ?: CowspentDatabase(context.applicationContext).also { instance = it }
            }

        /** Reads every row of the query through [mapper], in cursor order. */
        @JvmStatic
        fun <T> queryList(
            db: SQLiteDatabase,
            table: String,
            columns: Array<String>,
            selection: String?,
            selectionArgs: Array<String>?,
            orderBy: String?,
            mapper: (Cursor) -> T
        ): List<T> {
            val list = ArrayList<T>()
            // use closes the cursor even when mapper throws. With no rows, the result is an empty
            // list.
            db.query(table, columns, selection, selectionArgs, null, null, orderBy).use { c ->
                while (c.moveToNext()) {
                    list.add(mapper(c))
                }
            }
            return list
        }

        // Checks isNull first because Cursor.getInt has no null result for a NULL column.
        private fun intOrNull(c: Cursor, index: Int): Int? = if (c.isNull(index)) null else c.getInt(index)

        private fun longOrNull(c: Cursor, index: Int): Long? = if (c.isNull(index)) null else c.getLong(index)
    }
}
