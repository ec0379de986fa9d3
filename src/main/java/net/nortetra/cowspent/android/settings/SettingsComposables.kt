/*
 * Reads the set of forgotten project keys from the stored preferences, keeps the account projects
 * whose key is in that set, and writes them to the given Compose state, with the reads done on the
 * IO dispatcher.
 */
package net.nortetra.cowspent.android.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.DatabaseConfig

object SettingsComposables {

    private suspend fun loadDeletedProjects(
        context: Context,
        deletedProjects: MutableState<List<DBAccountProject>>,
    ) {
        val result = withContext(Dispatchers.IO) {
            val db = CowspentDatabase.getInstance(context).config
            val forgotten =
                db.preferences.getStringSet("forgottenAccountProjects", emptySet()) ?: emptySet()
            // With no stored keys, the account project query is skipped and the state gets an
            // empty list.
            if (forgotten.isEmpty()) return@withContext emptyList()
            // Keep only the account projects whose key was stored as forgotten
            db.accountProjectDao.getAllAccountProjects().filter { ap ->
                DatabaseConfig.forgottenProjectKey(ap.accountId, ap.projectId) in forgotten
            }
        }
        // Runs after withContext returns to the caller's dispatcher.
        deletedProjects.value = result
    }
}
