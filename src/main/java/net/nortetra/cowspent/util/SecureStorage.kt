package net.nortetra.cowspent.util

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.security.GeneralSecurityException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.PreferenceKey
import unnamed.PreferenceMap

/**
 * Passwords kept encrypted: a DataStore of preferences holds each one, under its key, as Base64 of its
 * ChaCha20-Poly1305 ciphertext (Tink; the key's name is the associated data). Tink's keyset is kept in
 * shared preferences, itself encrypted by a master key in the Android Keystore where the device has one.
 */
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

    /** The password stored for [key]; null when none is, or when it can no longer be decrypted. */
    suspend fun getPassword(context: Context, key: String): String? {
        val encrypted = PasswordFlow(dataStore(context).data, key).first() as String? ?: return null
        return try {
            String(aead(context).decrypt(Base64.decode(encrypted, Base64.NO_WRAP), key.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    suspend fun removePassword(context: Context, key: String) {
        dataStore(context).edit { it.removePasswordEdit(key) }
    }

    suspend fun savePassword(context: Context, key: String, password: String) {
        val ciphertext = aead(context).encrypt(password.toByteArray(Charsets.UTF_8), key.toByteArray(Charsets.UTF_8))
        val encrypted = Base64.encodeToString(ciphertext, Base64.NO_WRAP)
        dataStore(context).edit { it.savePasswordEdit(key, encrypted) }
    }

    suspend fun read(context: Context, key: String): String? = getPassword(context, key)

    suspend fun delete(context: Context, key: String) = removePassword(context, key)

    private fun PreferenceMap.removePasswordEdit(key: String) {
        // The map is made mutable before removing, since the removal edits it in place.
        ensureMutable()
        map.remove(PreferenceKey<Any?>(key))
    }

    private fun PreferenceMap.savePasswordEdit(key: String, encrypted: String) {
        put(PreferenceKey<Any?>(key), encrypted)
    }
}

private const val STORE_NAME = "secure_storage"
private const val KEYSET_NAME = "secure_storage_keyset"
private const val KEYSET_PREFERENCES = "secure_storage_keys"
private const val MASTER_KEY_URI = "android-keystore://secure_storage_master_key"

/** One DataStore per file: DataStore refuses two on the same file in one process. */
private val stores = HashMap<String, DataStore<PreferenceMap>>()

private fun dataStore(context: Context): DataStore<PreferenceMap> {
    val file = context.applicationContext.preferencesDataStoreFile(STORE_NAME)
    return synchronized(stores) { stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } } }
}

/** Locked, so that two first uses don't each make a keyset, one overwriting the other. */
private val keysetLock = Any()

/** The cipher of Tink's keyset, made on first use. */
private fun aead(context: Context): Aead = synchronized(keysetLock) {
    AeadConfig.register()
    AndroidKeysetManager.Builder()
        .withSharedPref(context.applicationContext, KEYSET_NAME, KEYSET_PREFERENCES)
        .withKeyTemplate(KeyTemplates.get("CHACHA20_POLY1305"))
        .withMasterKeyUri(MASTER_KEY_URI)
        .build()
        .keysetHandle
        .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
}

/** Edits change DataStore's mutable preferences only (the ones that its edit hands over). */
private fun PreferenceMap.ensureMutable() {
    check(this is MutablePreferences) { "Preferences are changed inside DataStore's edit only" }
}

private val PreferenceMap.map: PreferenceEntries
    get() = PreferenceEntries(this as MutablePreferences)

/** The entries of preferences being edited. */
private class PreferenceEntries(private val preferences: MutablePreferences) {
    fun remove(key: PreferenceKey<Any?>): Any? = preferences.remove(key)
}

private fun PreferenceMap.put(key: PreferenceKey<Any?>, value: Any?) {
    (this as MutablePreferences)[key] = value
}
