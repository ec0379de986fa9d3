package unnamed;

import android.content.SharedPreferences;

/**
 * Stores a Boolean in state and in preferences under key; all kinds behave the same.
 */
public final class PreferenceSaver implements Consumer {
    public final int kind;
    public final SharedPreferences preferences;
    public final MutableState state;
    public final String key;

    public PreferenceSaver(SharedPreferences sharedPreferences, MutableState mutableState, String key, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
        this.key = key;
    }

    @Override
    public final Object invoke(Object newValue) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        MutableState mutableState = this.state;
        SharedPreferences preferences = this.preferences;
        Boolean value = (Boolean) newValue;
        switch (kind) {
            case 0: {
                boolean zBooleanValue = value;
                // State is updated before the write, so the UI changes at once; apply() saves to
                // disk asynchronously.
                mutableState.setValue(value);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, zBooleanValue);
                editor.apply();
                return unit;
            }
            case 1: {
                boolean zBooleanValue = value;
                mutableState.setValue(value);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, zBooleanValue);
                editor.apply();
                return unit;
            }
            case 2: {
                boolean zBooleanValue = value;
                mutableState.setValue(value);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, zBooleanValue);
                editor.apply();
                return unit;
            }
            default: {
                boolean zBooleanValue = value;
                mutableState.setValue(value);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, zBooleanValue);
                editor.apply();
                return unit;
            }
        }
    }
}
