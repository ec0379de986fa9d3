/*
 * Reads a project's categories with getCategories(projId, false) and runs blocking on the caller's
 * thread.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBCategory

internal fun LabelManagementViewModel.loadLabelsCategoriesCoroutine(projId: Long): List<DBCategory> {
    return db.getCategories(projId, false)
}
