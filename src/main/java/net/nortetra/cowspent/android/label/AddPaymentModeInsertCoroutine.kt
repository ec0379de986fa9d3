package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBPaymentMode

/**
 * The new payment mode takes the current projectId; after inserting, the project is re-read and
 * passed unchanged to updateProject.
 */
internal fun LabelManagementViewModel.addPaymentModeInsertCoroutine(name: String, icon: String, color: String) {
    val mode = DBPaymentMode(0, 0, projectId.get(), name, icon, color, 1)
    db.insertPaymentMode(mode)
    val project = db.getProject(mode.projectId)
    if (project != null) {
        db.updateProject(project)
    }
}
