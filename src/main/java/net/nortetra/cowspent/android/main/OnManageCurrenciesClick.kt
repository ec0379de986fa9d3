package net.nortetra.cowspent.android.main

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.android.currencies.ManageCurrenciesActivity

/**
 * Handles the click on "manage currencies".
 * Retrieves the project and, if it exists, launches [ManageCurrenciesActivity].
 *
 * @param projectId The ID of the project whose currencies are managed.
 */
internal suspend fun BillsListViewActivity.onManageCurrenciesClick(projectId: Long) {
    // The lookup only guards the launch; if the project no longer exists nothing is opened and no
    // message is shown.
    withContext(Dispatchers.IO) { db.getProject(projectId) } ?: return

    val intent = Intent(applicationContext, ManageCurrenciesActivity::class.java)
    intent.putExtra("EXTRA_PROJECT_ID", projectId)
    startActivity(intent)
}
