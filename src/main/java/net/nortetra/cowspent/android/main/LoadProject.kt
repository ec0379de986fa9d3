/*
 * Looks up one project by id through db; the result may be null.
 */
package net.nortetra.cowspent.android.main

import net.nortetra.cowspent.model.DBProject

suspend fun BillsListViewActivity.loadProject(projectId: Long): DBProject? {
    return db.getProject(projectId)
}
