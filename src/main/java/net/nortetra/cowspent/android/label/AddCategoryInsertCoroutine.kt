package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBCategory

/**
 * The new category takes the current projectId; after inserting, the project is re-read and passed
 * unchanged to updateProject.
 */
internal fun LabelManagementViewModel.addCategoryInsertCoroutine(name: String, icon: String, color: String) {
    val category = DBCategory(0, 0, projectId.get(), name, icon, color, 1)
    db.insertCategory(category)
    val project = db.getProject(category.projectId)
    if (project != null) {
        db.updateProject(project)
    }
}
