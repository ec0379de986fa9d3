/*
 * Opens member management for a project after loading it off the main thread and checking its
 * access level. A missing project ends the call silently, and a level that is too low shows a
 * message instead.
 */
package net.nortetra.cowspent.android.main

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.project.member.MemberManagementActivity
import unnamed.SizeUtils

internal suspend fun BillsListViewActivity.onManageMembersClick(projectId: Long) {
    val currentProject = withContext(Dispatchers.IO) { db.getProject(projectId) } ?: return

    // a known access level below 3 is not enough to manage members
    if (currentProject.accessLevel != -1 && currentProject.accessLevel < 3) {
        SizeUtils.showMessage(
            this,
            getString(R.string.insufficient_access_level),
        )
        return
    }

    val intent = Intent(this, MemberManagementActivity::class.java)
    // The target activity reads the project ID under this key.
    intent.putExtra("project_id", projectId)
    startActivity(intent)
}
