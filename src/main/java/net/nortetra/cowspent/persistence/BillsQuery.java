/*
 * Loads the bills that match a caller-supplied selection and attaches each bill's owers. invoke
 * first runs the bill query with the stored selection, arguments and ordering. Only when rows come
 * back does it run one ower query limited to those same bills. It then groups the owers by bill id
 * and sets each bill's ower list. The bills are returned in the order the first query produced
 * them.
 */
package net.nortetra.cowspent.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBBill;
import net.nortetra.cowspent.model.DBBillOwer;

import unnamed.SqlUtils;

/**
 * As a Function0, the query can be passed around and run later as a no-argument function, with all
 * its inputs fixed at construction.
 */
public final class BillsQuery implements Function0 {

    public final CowspentDatabase openHelper;

    public final SQLiteDatabase database;

    public final String selection;

    public final String[] selectionArgs;

    public final String orderBy;

    @Override
    public final Object invoke() {
        String[] billColumns = CowspentDatabase.BILL_COLUMNS;
        Function1<Cursor, DBBill> billMapper = this.openHelper::getBillFromCursor;
        SQLiteDatabase db = this.database;
        String selection = this.selection;
        String[] args = this.selectionArgs;
        List billList = CowspentDatabase.queryList(db, "BILLS", billColumns, selection, args, orderBy, billMapper);
        List bills = billList;
        // With no bills, the ower query is skipped and the empty result is returned as is.
        if (!bills.isEmpty()) {
            // The ower filter nests the bill selection inside a subquery over BILLS, so the same
            // selectionArgs fill its placeholders; no ordering is passed because grouping does not
            // depend on it.
            List billOwersList = CowspentDatabase.queryList(db, "BILLOWERS", CowspentDatabase.BILL_OWER_COLUMNS, SqlUtils.wrapSelection("BILLID IN (SELECT ID FROM BILLS WHERE ", selection, ")"), args, null, this.openHelper::getBillOwerFromCursor);
            // Group the owers by the id of their bill
            LinkedHashMap map = new LinkedHashMap();
            Iterator billOwers = billOwersList.iterator();
            while (billOwers.hasNext()) {
                Object item = billOwers.next();
                DBBillOwer billOwer = (DBBillOwer) item;
                Long billId = billOwer.getBillId();
                Object list = map.get(billId);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(billId, list);
                }
                ((List) list).add(billOwer);
            }
            billOwers = bills.iterator();
            while (billOwers.hasNext()) {
                Object item2 = billOwers.next();
                DBBill bill = (DBBill) item2;
                List list2 = (List) map.get(bill.getId());
                // A bill with no BILLOWERS rows, such as bill 7 with none, gets an empty list
                // rather than null.
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                bill.setBillOwers(list2);
            }
        }
        return billList;
    }

    public BillsQuery(CowspentDatabase openHelper, SQLiteDatabase database, String selection, String[] selectionArgs, String orderBy) {
        this.openHelper = openHelper;
        this.database = database;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.orderBy = orderBy;
    }
}
