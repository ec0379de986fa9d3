/*
 * Loads everything the statistics screen needs for one project on the IO dispatcher and publishes
 * it as a single StatsData value. Before reading, it writes any missing default categories to the
 * database. It then reads members, bills, categories and payment modes, and filters members by a
 * stored preference. statsLoader adapts this for use as a produceState producer.
 */
package net.nortetra.cowspent.android.statistics

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase

import unnamed.DefaultCategories
import unnamed.StatsData

private suspend fun loadProjectStats(
        db: CowspentDatabase,
        proj: DBProject,
        context: Context,
        prefs: SharedPreferences,
        keyStatsIncludeDeactivated: String,
        state: MutableState<StatsData>,
) {
    // The state is assigned only after the whole block finishes, database writes included, so
    // observers see one update.
    state.value =
            withContext(Dispatchers.IO) {
                val categories = db.getCategories(proj.id, false)
                val defaultCats = DefaultCategories.forProject(context, proj.id)
                val filteredDefaults =
                        if (proj.type != ProjectType.LOCAL) {
                            // Non-local projects only get the default category with id -11
                            defaultCats.firstOrNull { it.id == -11L }?.let { listOf(it) }
                                    ?: emptyList()
                        } else {
                            defaultCats
                        }
                // Store default categories that are not yet in the database
                filteredDefaults.forEach { def ->
                    if (categories.isEmpty() || categories.none { it.remoteId == def.remoteId }) {
                        db.addCategory(def)
                    }
                }

                val alienMembers = db.getMembers(proj.id, null)
                val billList = db.getBills(proj.id)
                // Categories are read again so this list includes any defaults just added above.
                val categoryList = db.getCategories(proj.id, false)
                val paymentModes = db.getPaymentModes(proj.id, false)
                val includeDeactivated = prefs.getBoolean(keyStatsIncludeDeactivated, false)
                // When the preference is unset, only activated members are kept. Bills are not
                // filtered by member.
                val membersToShow =
                        if (includeDeactivated) alienMembers else alienMembers.filter { it.isActivated }
                StatsData(
                        membersToShow,
                        billList,
                        categoryList,
                        paymentModes,
                )
            }
}

/** The producer that the screen hands to produceState: [loadProjectStats] into the produced state. */
@Suppress("UNCHECKED_CAST")
fun statsLoader(
        db: CowspentDatabase,
        proj: DBProject,
        context: Context,
        prefs: SharedPreferences,
        keyStatsIncludeDeactivated: String,
): suspend ProduceStateScope<StatsData?>.() -> Unit = {
    loadProjectStats(db, proj, context, prefs, keyStatsIncludeDeactivated, this as MutableState<StatsData>)
}
