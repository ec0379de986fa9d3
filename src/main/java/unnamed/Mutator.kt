/*
 * Declares a single operation that runs a block under a given priority and takes a suspend
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority

import kotlin.coroutines.jvm.internal.SuspendLambda

interface Mutator {
    fun mutate(priority: MutatePriority, block: BinaryFunction, continuation: SuspendLambda): Any?
}
