package net.nortetra.cowspent.model

/** A currency of a project, with its rate against the project's main currency. */
class DBCurrency(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var name: String?,
    var exchangeRate: Double,
    var state: Int
)
