package net.nortetra.cowspent.model

/** A project that the logged-in account sees on its server; [serverUrl] is the server's base URL. */
class DBAccountProject(
    var id: Long,
    var remoteId: String,
    var name: String,
    var serverUrl: String
) : java.io.Serializable {
    /** The server's base URL under the name that DispatchingContinuation's restore of forgotten projects reads. */
    val accountUrl: String get() = serverUrl
}
