/*
 * Takes a new delay as a boxed Integer, puts it in the int state first so readers see it at once,
 * then saves it under key with apply, which returns before the write reaches disk.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/** Stores the full sync delay (minutes) in state and preferences. */
public final class SyncDelaySaver implements tt0 {
    public final SharedPreferences preferences;
    public final MutableIntState state;
    public final String key;

    public SyncDelaySaver(SharedPreferences preferences, MutableIntState state, String key) {
        this.preferences = preferences;
        this.state = state;
        this.key = key;
    }

    @Override
    public Object m(Object newValue) {
        // A non-Integer throws ClassCastException and null throws NullPointerException on
        // unboxing, before anything is stored.
        int delay = (Integer) newValue;
        state.setIntValue(delay);
        preferences.edit().putInt(key, delay).apply();
        return Unit.INSTANCE;
    }
}
