/*
 * Runs a queued coroutine resumption. run takes the stored state, chooses between success, failure
 * and cancellation, and resumes the delegate's inner continuation with the outcome. Subclasses
 * supply the delegate and the state, and may override how results are extracted or dropped on
 * cancellation. The continuation's thread context is installed for the resume and restored
 * afterwards. Any throwable that escapes is reported as a fatal internal error through the
 * context's exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutinesInternalError

abstract class DispatchedTask(
    @JvmField var resumeMode: Int
) : SchedulerTask(0L, false) {

    abstract val delegate: Continuation
    abstract fun takeState(): Any?

    open fun cancelResult(cause: CancellationException) {}

    open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * Any state that is not a CompletedExceptionally counts as success and yields null here.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this" +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        CoroutineExceptions.handleCoroutineException(delegate.getContext(), reason)
    }

    final override fun run() {
        try {
            // run requires delegate to be a DispatchedContinuation; any other type throws, and
            // that exception goes to handleFatalException.
            val delegate = delegate as DispatchedContinuation
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement

            val context = continuation.context
            val oldValue = CoroutineUtils.updateThreadContext(context, countOrElement)
            // The sentinel means no thread elements were set, so there is no undispatched
            // completion to track.
            val undispatchedCompletion = if (oldValue !== CoroutineUtils.NO_THREAD_ELEMENTS) {
                UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val currentContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // only the cancellable resume modes (1 and 2) look at the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    currentContext.get(ContextKeys.JOB_KEY) as Job?
                } else {
                    null
                }
                // An inactive job overrides a successful state: the state goes to cancelResult and
                // the continuation fails with the job's cancellation cause.
                if (job != null && !job.isActive()) {
                    val cause = job.getCancellationException()
                    cancelResult(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The old context is restored only when there is no undispatched completion or its
                // clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    CoroutineUtils.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
