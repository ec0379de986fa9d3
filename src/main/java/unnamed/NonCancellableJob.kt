/*
 * Implements a job that is always active and never cancelled: start reports false, cancel does
 * nothing, and completion and child registration return EmptyHandle.instance without keeping the
 * handler or child. Asking it for its cancellation exception or its children, or joining it,
 * throws instead. One shared instance exists, keyed by SharedKeys.jobKey.
 */
package unnamed

import java.util.concurrent.CancellationException

class NonCancellableJob(key: ContextKey) : ContextElement(key), JobLike {
	override val isActive: Boolean get() = true
	override val isCancelled: Boolean get() = false

	override fun start(): Boolean = false

	override fun cancel(e: CancellationException?) {}

	override fun invokeOnCompletion(handler: UnaryFunction): CompletionHandle = EmptyHandle.instance

	override fun invokeOnCompletionHandler(
		handler: UnaryFunction,
		onCancelling: Boolean,
		invokeImmediately: Boolean
	): CompletionHandle = EmptyHandle.instance

	override val cancellationException: CancellationException
		get() = error("This job is always active")
	override val children: JobSequence
		get() = throw UnsupportedOperationException("This job is always active")

	override suspend fun join() {
		throw UnsupportedOperationException("This job is always active")
	}

	override fun attachChild(child: kotlinx.coroutines.f): ChildAttachment = EmptyHandle.instance

	override fun toString(): String = "NonCancellable"

	companion object {
		@JvmField
		val instance = NonCancellableJob(SharedKeys.jobKey)
	}
}
