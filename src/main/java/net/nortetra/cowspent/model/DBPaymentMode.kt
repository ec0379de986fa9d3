package net.nortetra.cowspent.model

/** A payment mode; negative remote ids are the server's built-in modes. */
class DBPaymentMode(
    var id: Long,
    var remoteId: Long,
    var projectId: Long,
    var name: String?,
    var icon: String?,
    var color: String?,
    var state: Int
)
