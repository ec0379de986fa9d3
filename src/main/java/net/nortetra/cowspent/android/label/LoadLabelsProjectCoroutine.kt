/*
 * Returns getProject's result; a null result makes loadLabelsCoroutine skip category preparation.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBProject

internal fun LabelManagementViewModel.loadLabelsProjectCoroutine(projId: Long): DBProject? {
    return db.getProject(projId)
}
