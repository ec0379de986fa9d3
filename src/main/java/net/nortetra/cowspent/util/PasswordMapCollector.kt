/*
 * Emits downstream, for each preference map received, the value under key, or null when it has
 * none.
 */
package net.nortetra.cowspent.util

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKey
import unnamed.PreferenceMap

class PasswordMapCollector(
    val downstream: FlowCollector<Any?>,
    val key: String,
) : FlowCollector<PreferenceMap> {
    override suspend fun emit(value: PreferenceMap) {
        val prefKey = PreferenceKey<Any?>(key)
        var stored = value.map[prefKey]
        // A byte array is copied, so downstream cannot change the array held in the map.
        if (stored is ByteArray) stored = stored.copyOf()
        downstream.emit(stored)
    }
}

/** The preferences' entries by key. */
private val PreferenceMap.map: Map<PreferenceKey<*>, Any>
    get() = asMap()
