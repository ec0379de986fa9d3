/*
 * A project member as one MEMBERS row; red, green and blue are null when the row stores no colour.
 */
package net.nortetra.cowspent.model

class DBMember(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var name: String,
    var isActivated: Boolean,
    var weight: Double,
    var state: Int,
    var red: Int?,
    var green: Int?,
    var blue: Int?,
    var ncUserId: String?,
    var avatar: String?
) : java.io.Serializable
