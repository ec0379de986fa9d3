package net.nortetra.cowspent.model

/** A currency of a project, with its rate against the project's main currency. */
class DBCurrency(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var name: String?,
    var exchangeRate: Double,
    var state: Int
) {
    /** The currency's code as shown in the list: its name. */
    fun getCode(): String? = name

    fun d(): Long = projectId
}
