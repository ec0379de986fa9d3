/*
 * Rewrites a category's name, icon and color, then passes its re-read project unchanged to
 * updateProject.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBCategory

internal fun LabelManagementViewModel.updateCategoryInsertCoroutine(category: DBCategory, name: String, icon: String, color: String) {
    // State 1 stays 1; any other state becomes 2, so a category in state 3 becomes 2.
    val type = if (category.state == 1) 1 else 2
    db.updateCategoryRecord(category.id, name, icon, color, type, null)
    db.getProject(category.projectId)?.let { db.updateProject(it) }
}
