/*
 * Maps a flow of preference maps to the value each holds under key, collecting upstream anew
 * through a PasswordMapCollector on every collection.
 */
package net.nortetra.cowspent.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceMap

class PasswordFlow(
    val upstream: Flow<PreferenceMap>,
    val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PasswordMapCollector(collector, key))
    }
}
