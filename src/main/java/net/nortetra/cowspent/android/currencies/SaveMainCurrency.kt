/*
 * Saves a new main currency name onto the project whose id is currencyId, then reloads and
 * rewrites that project, all on the IO dispatcher.
 */
package net.nortetra.cowspent.android.currencies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.persistence.IResponseCallback
import net.nortetra.cowspent.model.ProjectType

internal suspend fun ManageCurrenciesViewModel.saveMainCurrency(
    newMainCurrencyName: String,
    callback: IResponseCallback<*>?
) {
    withContext(Dispatchers.IO) {
        // save name in DB
        database.updateProjectFields(
            projectId = currencyId,
            currencyName = newMainCurrencyName
        )
        // sync Cospend projects
        database.getProject(currencyId)?.let { project ->
            database.updateProject(project)
            // Only Cospend projects go on to syncProject; other types stop after the local update,
            // and a failed project lookup skips both steps.
            if (project.type == ProjectType.COSPEND) {
                // syncProject is called on the main dispatcher, with the possibly null callback
                // passed through unchanged.
                withContext(Dispatchers.Main) {
                    database.context.syncProject(
                        projectId = currencyId,
                        name = project.name,
                        newCurrencyName = newMainCurrencyName,
                        callback = callback
                    )
                }
            }
        }
    }
}
