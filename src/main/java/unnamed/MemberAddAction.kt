/*
 * Handles a submitted member name for a project. It reads the project's members from the database
 * and rejects a name that is already used, showing a toast. Otherwise it inserts a new member
 * coloured from the name, writes the project back, reloads the view model's members and closes the
 * dialog. The kind field selects the behaviour; only kind 1, which the shown constructor sets, is
 * handled, and any other kind throws.
 */
package unnamed

import android.graphics.Color
import android.widget.Toast

import androidx.compose.runtime.MutableState

import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.project.member.MemberManagementActivity
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase

/**
 * Kind 1 adds a project member. The library kinds (0 draws a path, 2 fills character bounds, any other
 * kind draws a refresh indicator) are in MemberAddAction.2.kt, out of the build.
 */
class MemberAddAction : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val packedValue: Long
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(database: CowspentDatabase, projectId: Long, activity: MemberManagementActivity, showDialog: MutableState<Boolean>) {
        kind = 1
        first = database
        packedValue = projectId
        second = activity
        third = showDialog
    }

    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val third = third
        val second = second
        val first = first
        when (kind) {
            1 -> {
                val database = first as CowspentDatabase
                val activity = second as MemberManagementActivity
                val showDialog = third as MutableState<Boolean>
                val name = value as String
                val projectId = packedValue
                val members = database.getMembers(projectId, null)
                val memberNames = ArrayList<Any?>(members.size)
                val memberList = members as ArrayList<*>
                val size = memberList.size
                var i = 0
                while (i < size) {
                    val member = memberList[i]
                    i++
                    memberNames.add((member as DBMember).name)
                }
                // The check uses list contains on the stored names, so it is exact and
                // case-sensitive; a duplicate leaves the dialog open.
                if (memberNames.contains(name)) {
                    Toast.makeText(activity, R.string.member_already_exists, Toast.LENGTH_SHORT).show()
                } else {
                    // The member's red, green and blue parts are split out of one colour computed
                    // from the name.
                    val color = ColorUtils.colorFor(name)
                    val member = DBMember(
                        0L, 0L, projectId, name, true, 1.0, 1, Color.red(color), Color.green(color),
                        Color.blue(color), null, null
                    )
                    database.insert(member)
                    // The project is looked up by the id on the member just built and, if it
                    // exists, written back unchanged.
                    val project: DBProject? = database.getProject(member.projectId)
                    if (project != null) {
                        database.updateProject(project)
                    }
                    // Reloading comes after the insert so the loaded members include the new one,
                    // and only then is the dialog hidden.
                    activity.getViewModel().loadMembers(projectId)
                    showDialog.value = false
                }
                return unit
            }
            else -> throw IllegalArgumentException("MemberAddAction kind $kind is not in the build")
        }
    }
}
