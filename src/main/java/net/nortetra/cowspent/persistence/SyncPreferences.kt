package net.nortetra.cowspent.persistence

import android.content.Context
import android.preference.PreferenceManager
import net.nortetra.cowspent.R

class SyncPreferences {
    /**
     * Offline mode defaults to false when never set, so a fresh install syncs.
     */
    companion object {
        /** Sync runs unless the user chose offline mode in the settings. */
        fun isSyncEnabled(context: Context): Boolean =
            !PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_offline_mode), false)
    }
}
