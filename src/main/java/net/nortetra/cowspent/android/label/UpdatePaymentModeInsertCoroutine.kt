/*
 * Rewrites a payment mode's name, icon and color, then passes its re-read project unchanged to
 * updateProject.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBPaymentMode

internal fun LabelManagementViewModel.updatePaymentModeInsertCoroutine(mode: DBPaymentMode, name: String, icon: String, color: String) {
    // State 1 stays 1; any other state becomes 2, so a mode in state 3 becomes 2.
    val type = if (mode.state == 1) 1 else 2
    db.updatePaymentModeRecord(mode.id, name, icon, color, type, null)
    db.getProject(mode.projectId)?.let { db.updateProject(it) }
}
