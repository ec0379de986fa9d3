/*
 * Runs the statistics loader directly, outside any composition, and checks which categories it
 * seeds and which members it returns. load builds a ProduceStateScope by hand: its state is a
 * plain mutableStateOf(null) and its coroutine scope is the one from runBlocking, so statsLoader's
 * producer runs to completion inside load. The value that the loader sets is then read back. Each
 * project is stored with one active and one deactivated member, and only the project type differs
 * between the two tests.
 */
package net.nortetra.cowspent.android.statistics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StatsData

/** What the statistics screen loads: default categories seeded, deactivated members per the preference. */
@RunWith(RobolectricTestRunner::class)
class ProjectStatisticsStatsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var db: CowspentDatabase
    /**
     * The preference key is read from resources so that the tests and the loader use the same key.
     */
    private val includeDeactivated = context.getString(R.string.pref_key_stats_include_deactivated)

    @Before
    fun database() {
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(context)
    }

    /**
     * runBlocking waits for the loader's coroutine, so scope.value has been set when load returns.
     */
    private fun load(project: DBProject): StatsData = runBlocking {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // State and coroutine scope are supplied by delegation; awaitDispose just suspends until
        // it is cancelled, since nothing disposes this scope.
        val scope = object : ProduceStateScope<StatsData?>, MutableState<StatsData?> by mutableStateOf(null), CoroutineScope by this {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = awaitCancellation()
        }
        statsLoader(db, project, context, prefs, includeDeactivated).invoke(scope)
        // The !! fails the test if the loader did not publish any StatsData.
        scope.value!!
    }

    private fun project(type: ProjectType): DBProject {
        // Both types get a server URL, so only the ProjectType decides which categories are
        // seeded.
        val project = DBProject(0, "trip", "", "Trip", "https://example.org", null, type)
        db.addProject(project)
        db.insert(DBMember(0, 0, project.id, "Ann", true, 1.0, 0, null, null, null, null, null))
        // "Old" is deactivated, so it shows up only when the preference asks for deactivated
        // members.
        db.insert(DBMember(0, 0, project.id, "Old", false, 1.0, 0, null, null, null, null, null))
        return project
    }

    @Test
    fun serverProjectGetsOnlyTheReimbursementCategoryAndActiveMembers() {
        val stats = load(project(ProjectType.COSPEND))
        // A COSPEND project is seeded with only the reimbursement category, whose remote id is
        // -11.
        assertEquals(listOf("Reimbursement"), stats.categories.map { it.name })
        assertEquals(listOf(-11L), stats.categories.map { it.remoteId })
        // The preference is not set in this test, so the deactivated member "Old" is left out.
        assertEquals(listOf("Ann"), stats.members.map { it.name })
    }

    @Test
    fun localProjectGetsEveryDefaultCategoryAndThePreferenceShowsDeactivatedMembers() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(includeDeactivated, true).commit()
        val project = project(ProjectType.LOCAL)
        val stats = load(project)
        // A local project gets twelve default categories, and with the preference on both members
        // are returned.
        assertEquals(12, stats.categories.size)
        assertEquals(setOf("Ann", "Old"), stats.members.map { it.name }.toSet())
        // A second load still yields twelve categories, so seeding does not add duplicates.
        assertEquals(12, load(project).categories.size)
    }
}
