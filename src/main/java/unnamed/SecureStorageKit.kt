package unnamed

import androidx.datastore.preferences.core.Preferences

// DataStore's preferences under the names that the password store (net.nortetra.cowspent.util:
// SecureStorage, PasswordFlow, PasswordMapCollector) gives them.

/** The preferences that a DataStore holds: what its data flow emits and what its edits change. */
internal typealias PreferenceMap = Preferences

/** A preference's key: its name; the type of its value is not checked before the store writes it. */
internal typealias PreferenceKey<T> = Preferences.Key<T>
