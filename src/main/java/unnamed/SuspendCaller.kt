/*
 * Declares one suspending call that takes a method name and a request function.
 */
package unnamed

interface SuspendCaller {
    suspend fun call(method: String?, request: UnaryFunction?): Any?
}
