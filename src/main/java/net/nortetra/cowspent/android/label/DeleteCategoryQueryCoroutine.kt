package net.nortetra.cowspent.android.label

internal fun LabelManagementViewModel.deleteCategoryQueryCoroutine(id: Long) {
    // Looks up by ID; an unknown id gives null and nothing is changed.
    val category = db.queryCategories("ID = ?", arrayOf(id.toString())).firstOrNull()
    if (category != null) {
        // Labels still in state 1 are removed outright; others are flagged with state 3.
        if (category.state == 1) {
            db.deleteCategory(id)
        } else {
            db.updateCategoryRecord(id, null, null, null, 3)
        }
        // The project is saved in both branches, after removal or flagging.
        val project = db.getProject(category.projectId)
        if (project != null) {
            db.updateProject(project)
        }
    }
}
