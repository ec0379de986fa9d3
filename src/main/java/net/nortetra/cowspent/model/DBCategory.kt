package net.nortetra.cowspent.model

/** A bill category; negative remote ids are the server's built-in categories. */
class DBCategory(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var name: String?,
    var icon: String?,
    var color: String?,
    var state: Int
)
