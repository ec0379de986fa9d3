package net.nortetra.cowspent.model

/**
 * A project. [remoteId] is the project's id on its server (also the login name there); timestamps
 * are in seconds. [accessLevel] is -1 when unknown or owned, otherwise the user's level on a
 * project shared with them (2 may edit and share, 3 may manage). [localArchivedTs], when set,
 * overrides the server's [archivedTs]; 0 there means unarchived.
 */
class DBProject(
    var id: Long,
    var remoteId: String,
    var password: String,
    var name: String,
    var serverUrl: String?,
    var email: String?,
    var type: ProjectType,
    var lastSyncedTimestamp: Long? = null,
    var currencyName: String? = null,
    var accessLevel: Int = -1,
    var archivedTs: Long? = null,
    var localArchivedTs: Long? = null,
    var defaultCategoryId: String? = null
) {
    val isLocal: Boolean
        get() = type == ProjectType.LOCAL

    val isShared: Boolean
        get() = accessLevel != -1

    val isArchived: Boolean
        get() = (localArchivedTs ?: archivedTs ?: 0L) > 0L

    /** Local projects never sync. */
    val isSyncDisabled: Boolean
        get() = isLocal

    /** Archived projects are synced only when opened, not with the whole account. */
    val isExcludedFromAccountSync: Boolean
        get() = isArchived

    /** Only a project kept on a server can be joined by others. */
    fun canShare(): Boolean = !isLocal

    fun isReadOnly(): Boolean = accessLevel != -1 && accessLevel < 2

    /** Other names callers use: the main currency's name, the project's name, its type. */
    fun c(): String? = currencyName

    fun j(): String = name

    fun q(): ProjectType = type
}
