package net.nortetra.cowspent.persistence

/** Hears how a request to a project's server ended. */
interface IResponseCallback<T> {
    fun onSuccess()

    /**
     * Runs when the request failed; [message] tells why.
     */
    fun onError(message: String)
}
