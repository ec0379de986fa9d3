/*
 * Returns the project list from db.getProjects as a suspend extension.
 */
package net.nortetra.cowspent.android.main

import net.nortetra.cowspent.model.DBProject

suspend fun BillsListViewActivity.remoteProjects(): List<DBProject> {
    return db.getProjects()
}
