package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores the full sync delay (minutes) in state and preferences. */
public final class SyncDelaySaver implements Function1<Object, Object> {
    public final SharedPreferences preferences;
    public final MutableIntState state;
    public final String key;

    public SyncDelaySaver(SharedPreferences preferences, MutableIntState state, String key) {
        this.preferences = preferences;
        this.state = state;
        this.key = key;
    }

    @Override
    public Object invoke(Object newValue) {
        int delay = (Integer) newValue;
        state.setIntValue(delay);
        preferences.edit().putInt(key, delay).apply();
        return Unit.INSTANCE;
    }
}
