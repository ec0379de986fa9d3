/*
 * Tests three rules of member storage: how updateMember changes the sync state, that its null
 * arguments leave fields untouched, and how getMembers filters by activation. Each test starts
 * from a reset database, inserts members into project 7 through the helper and reads them back
 * with getMembers.
 */
package net.nortetra.cowspent.persistence

import androidx.test.core.app.ApplicationProvider
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.model.DBMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member rules of the database that the members screen rests on. */
@RunWith(RobolectricTestRunner::class)
class MemberRulesTest {
    private lateinit var db: CowspentDatabase

    @Before
    fun setUp() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
    }

    /**
     * Returns the same member object that was handed to insert, which the update tests then pass
     * to updateMember.
     */
    private fun member(name: String, state: Int, activated: Boolean = true) =
        DBMember(0, 0, 7, name, activated, 1.0, state, null, null, null, null, null).also { db.insert(it) }

    @Test
    fun anEditedNewMemberStaysNewForTheSync() {
        val ann = member("Ann", 1)
        // A member in state 1 keeps state 1 after an edit, while its name and weight change.
        db.updateMember(ann, "Anna", 1.5, null, null, null, null)
        val anna = db.getMembers(7, null).single()
        assertEquals(1, anna.state)
        assertEquals("Anna", anna.name)
        assertEquals(1.5, anna.weight, 0.0)
    }

    @Test
    fun nullFieldsAreLeftAsTheyAre() {
        val bob = member("Bob", 0)
        // Only activation is given. A state-0 member moves to state 2 once edited, while name,
        // weight and the null colour stay as stored.
        db.updateMember(bob, null, null, false, null, null, null)
        val stored = db.getMembers(7, null).single()
        assertEquals("Bob", stored.name)
        assertEquals(1.0, stored.weight, 0.0)
        assertNull(stored.red)
        assertEquals(2, stored.state)
    }

    @Test
    fun membersAreFilteredByActivation() {
        member("Ann", 0)
        member("Bob", 0, activated = false)
        // true and false select by the activated flag, and null returns every member.
        assertEquals(listOf("Ann"), db.getMembers(7, true).map { it.name })
        assertEquals(listOf("Bob"), db.getMembers(7, false).map { it.name })
        assertEquals(2, db.getMembers(7, null).size)
    }
}
