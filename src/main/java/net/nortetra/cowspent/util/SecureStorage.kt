package net.nortetra.cowspent.util

import android.content.Context
import kotlinx.coroutines.runBlocking
import unnamed.PreferenceKey
import unnamed.PreferenceMap

object SecureStorage {

    /**
     * These blocking wrappers suspend the calling thread until the suspend call finishes, so they
     * must not run on the main thread.
     */
    fun getPasswordSync(context: Context, key: String): String? =
        runBlocking { getPassword(context, key) }

    fun removePasswordSync(context: Context, key: String) =
        runBlocking { removePassword(context, key) }

    /** Stores [password] encrypted for [key], blocking until it is written. */
    fun savePasswordSync(context: Context, key: String, password: String) =
        runBlocking { savePassword(context, key, password) }

    private fun PreferenceMap.removePasswordEdit(key: String) {
        // The map is made mutable before removing, since the removal edits it in place.
        ensureMutable()
        map.remove(PreferenceKey<Any?>(key))
    }

    private fun PreferenceMap.savePasswordEdit(key: String, encrypted: String) {
        put(PreferenceKey<Any?>(key), encrypted)
    }
}
