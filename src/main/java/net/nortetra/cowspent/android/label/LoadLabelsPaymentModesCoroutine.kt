package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBPaymentMode

internal fun LabelManagementViewModel.loadLabelsPaymentModesCoroutine(projId: Long): List<DBPaymentMode> {
    // Passes false as the second query argument for payment modes.
    return db.getPaymentModes(projId, false)
}
