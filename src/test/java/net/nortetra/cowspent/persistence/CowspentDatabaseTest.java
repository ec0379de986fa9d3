/*
 * Exercises CowspentDatabase on a reset singleton. Bills are stored with their owers through
 * addBill and read back through queryBills with selections written by the caller, and members are
 * read through queryMembers. A project delete is checked to remove only that project's rows. The
 * two helpers build minimal bills and members, so the test varies only payer, timestamp, state and
 * owers.
 */
package net.nortetra.cowspent.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import net.nortetra.cowspent.model.DBBill;
import net.nortetra.cowspent.model.DBBillOwer;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.model.ProjectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bills come back with their owers through the callers' selections; members are filtered and sorted. */
@RunWith(RobolectricTestRunner.class)
public class CowspentDatabaseTest {

    /**
     * Every bill costs 10.0 and is named "b" plus its timestamp, and each ower id becomes a
     * DBBillOwer. The id that addBill returns is what the assertions compare against.
     */
    private static long bill(CowspentDatabase db, long projectId, long payer, long ts, int state, Long... owers) {
        DBBill bill = new DBBill(0, 0, projectId, payer, 10.0, ts, "b" + ts, state, "n", "n", 0, "", 0);
        DBBillOwer[] list = new DBBillOwer[owers.length];
        for (int i = 0; i < owers.length; i++) {
            list[i] = new DBBillOwer(0, 0, owers[i]);
        }
        bill.setBillOwers(Arrays.asList(list));
        return db.addBill(bill);
    }

    private static long member(CowspentDatabase db, long projectId, String name, boolean activated, int state) {
        return db.insert(new DBMember(0, 0, projectId, name, activated, 1.0, state, null, null, null, null, null));
    }

    @org.junit.Before
    public void freshDatabase() {
        // The database is a process-wide singleton, so it is emptied before each test to keep ids
        // and row counts predictable.
        net.nortetra.cowspent.FreshDatabase.reset();
    }

    @Test
    public void billsKeepTheirOwersAndMembersAreFiltered() {
        CowspentDatabase db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext());
        long p = db.addProject(new DBProject(0, "p", "", "P", null, null, ProjectType.LOCAL, null, null, -1, null, null, null));
        long other = db.addProject(new DBProject(0, "o", "", "O", null, null, ProjectType.LOCAL, null, null, -1, null, null, null));
        long zed = member(db, p, "Zed", true, 1);
        long ann = member(db, p, "Ann", true, 0);
        member(db, p, "Bob", false, 0);
        member(db, p, "Cid", true, 3);
        // These are bills at timestamps 100, 300, 200 and 50: one is in state 3 and one has no
        // owers. A bill in a second project must survive the delete below.
        long old = bill(db, p, ann, 100, 1, ann, zed);
        long recent = bill(db, p, zed, 300, 0, zed);
        bill(db, p, ann, 200, 3, ann);
        long alone = bill(db, p, ann, 50, 0);
        bill(db, other, 99, 400, 0, 99L);

        String[] args = {String.valueOf(p)};
        // The selection leaves out state 3, and the remaining three come back ordered 300, 100,
        // 50.
        List<DBBill> bills = db.queryBills("(PROJECTID = ?) AND (STATE != 3)", args, "TIMESTAMP DESC");
        assertEquals(3, bills.size());
        assertEquals(recent, bills.get(0).getId());
        // Owers come back in the order they were added.
        assertEquals(Arrays.asList(zed), bills.get(0).getOwerIds());
        assertEquals(old, bills.get(1).getId());
        assertEquals(Arrays.asList(ann, zed), bills.get(1).getOwerIds());
        assertEquals(alone, bills.get(2).getId());
        // A bill without owers is still returned, with an empty ower list.
        assertTrue(bills.get(2).getBillOwers().isEmpty());

        // the ower filter of the search: the args fill the subquery of the owers query too
        List<DBBill> owedByAnn = db.queryBills("(PROJECTID = ?) AND (STATE != 3) AND (ID IN (SELECT BILLS.ID FROM BILLS "
                + "INNER JOIN BILLOWERS WHERE MEMBERID = ? AND BILLS.ID = BILLOWERS.BILLID))",
                new String[]{String.valueOf(p), String.valueOf(ann)}, "TIMESTAMP DESC");
        // Only the timestamp-100 bill matches, because the timestamp-200 bill also lists Ann but
        // is in state 3.
        assertEquals(1, owedByAnn.size());
        // The matched bill still carries both owers, so the ower filter picks bills without
        // trimming their ower lists.
        assertEquals(Arrays.asList(ann, zed), owedByAnn.get(0).getOwerIds());

        List<DBMember> members = db.queryMembers("PROJECTID = ? AND ACTIVATED = 1 AND STATE != ?",
                new String[]{String.valueOf(p), "3"}, "NAME ASC");
        // Bob is dropped as deactivated and Cid for state 3, which is passed as a string argument.
        // Ann and Zed come back in name order.
        assertEquals(2, members.size());
        assertEquals("Ann", members.get(0).getName());
        assertEquals("Zed", members.get(1).getName());

        db.deleteProject(p);
        // After the delete no bills or members remain for the project, while the other project's
        // bill still has its one ower.
        assertTrue(db.getBills(p, null).isEmpty());
        assertTrue(db.getMembers(p, null).isEmpty());
        assertEquals(1, db.getBills(other, null).get(0).getBillOwers().size());
    }
}
