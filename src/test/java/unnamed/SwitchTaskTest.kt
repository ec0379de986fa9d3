package unnamed

import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.BillDiff
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.CowspentServerSyncHelper
import net.nortetra.cowspent.persistence.SyncRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diff rules of the sync (SwitchTask case 3): server bills against local ones, by remote id. */
@RunWith(RobolectricTestRunner::class)
class SwitchTaskTest {
    @After
    fun tearDown() = FreshDatabase.reset()

    private fun bill(remoteId: Long, projectId: Long, amount: Double, what: String, vararg owers: Long): DBBill {
        // The first ower becomes the payer, so at least one ower must be given.
        val b = DBBill(0, remoteId, projectId, owers[0], amount, 1000, what, 0, "n", "n", 0, "", 0)
        b.billOwers = owers.map { DBBillOwer(0, 0, it) }
        return b
    }

    @Test
    fun serverBillsAddOrRewriteLocalOnesAndTheirOwers() {
        FreshDatabase.reset()
        val db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        val project = DBProject(0, "trip", "pw", "Trip", "http://localhost", null, ProjectType.COSPEND)
        val p = db.addProject(project)
        // The three local member ids are the ones the owers refer to.
        val (a, b, c) = listOf("A", "B", "C").map { db.insert(DBMember(0, 0, p, it, true, 1.0, 0, null, null, null, null, null)) }
        db.addBill(bill(5, p, 10.0, "Edited", a, b))
        db.addBill(bill(7, p, 1.0, "Same", a))
        val local = LinkedHashMap<Long, DBBill>()
        // Local bills are keyed by remote id, which is what the sync matches server bills on.
        db.getBills(p).forEach { local[it.remoteId] = it }

        val run = SyncRun(CowspentServerSyncHelper(db.config, project), false)
        // Bill 5 changes its amount and owers, bill 7 is the same as the local one, and bill 9 is
        // new.
        val remote = listOf(bill(5, p, 20.0, "Edited", b, c), bill(7, p, 1.0, "Same", a), bill(9, p, 3.0, "New", c))
        SwitchTask(run, remote, local, 3).compute()

        val bills = db.getBills(p).associateBy { it.what }
        assertEquals(20.0, bills.getValue("Edited").amount, 0.0)
        // Owers are compared as a set, because their order is not kept.
        assertEquals(setOf(b, c), bills.getValue("Edited").owerIds.toSet())
        assertEquals(listOf(a), bills.getValue("Same").owerIds)
        assertEquals(9L, bills.getValue("New").remoteId)
        assertEquals(listOf(c), bills.getValue("New").owerIds)
        // Only the new bill is logged as added and only the changed one as edited; bill 7 is in
        // neither log.
        assertEquals("+ New\n", run.addedLog)
        assertEquals("✏ Edited\n", run.editedLog)
    }

    @Test
    fun anyBillFieldButTheOwersCountsAsAChange() {
        val base = bill(5, 1, 10.0, "X", 1)
        // A change of owers alone does not count here. Above, bill 5 got its new owers along with
        // a new amount.
        assertFalse(BillDiff.hasChanged(base, bill(5, 1, 10.0, "X", 1, 2)))
        assertTrue(BillDiff.hasChanged(base, bill(5, 1, 10.5, "X", 1)))
        assertTrue(BillDiff.hasChanged(base, bill(5, 1, 10.0, "Y", 1)))
        val other = bill(5, 1, 10.0, "X", 1)
        other.categoryId = -3
        assertTrue(BillDiff.hasChanged(base, other))
    }
}
