/*
 * Calls prepareCategories with the project's type; loadLabelsCoroutine runs it only for an
 * existing project.
 */
package net.nortetra.cowspent.android.label

import net.nortetra.cowspent.model.DBProject

internal fun LabelManagementViewModel.loadLabelsProjectUpdateCoroutine(projId: Long, project: DBProject) {
    db.prepareCategories(projId, project.type)
}
