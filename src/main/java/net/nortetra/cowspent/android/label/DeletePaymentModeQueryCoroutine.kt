package net.nortetra.cowspent.android.label

internal fun LabelManagementViewModel.deletePaymentModeQueryCoroutine(id: Long) {
    // Looks up by ID; an unknown id gives null and nothing is changed.
    val mode = db.queryPaymentModes("ID = ?", arrayOf(id.toString())).firstOrNull()
    if (mode != null) {
        // Labels still in state 1 are removed outright; others are flagged with state 3.
        if (mode.state == 1) {
            db.deletePaymentMode(id)
        } else {
            db.updatePaymentModeRecord(id, null, null, null, 3)
        }
        // The project is saved in both branches, after removal or flagging.
        val project = db.getProject(mode.projectId)
        if (project != null) {
            db.updateProject(project)
        }
    }
}
