/*
 * Saves one setting change. m writes newValue to the in-memory Compose state, then to
 * SharedPreferences under the bound key, and for some kinds also notifies onChange or sets an
 * activity result. Which fields are non-null depends on the constructor, so kind must match it:
 * kinds 8 and 10 need onChange, kind 8 needs the MutableIntState constructor, and every other kind
 * needs a MutableState. newValue is cast to the kind's type, so a mismatched value throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a Boolean in state and in preferences under key (kinds 0 to 3). Kind 10 stores the night
 * mode (a String) and reports it, kind 8 the custom colour (an int) and reports it, kind 9 a flag
 * that the main screen reads (show archived, extra features) and marks the settings as changed for it.
 */
public final class PreferenceSaver implements tt0 {
    /**
     * Selects the branch in m; 8, 9 and 10 are tested before the switch, so the switch only sees
     * other values.
     */
    public final int kind;
    public final SharedPreferences preferences;
    public final MutableState state;
    public final String key;
    public final Function1 onChange;
    public final MutableIntState intState;
    public final Context context;

    /**
     * Constructor for the plain Boolean kinds; onChange, intState and context stay null.
     */
    public PreferenceSaver(SharedPreferences sharedPreferences, MutableState mutableState, String key, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
        this.key = key;
        this.onChange = null;
        this.intState = null;
        this.context = null;
    }

    public PreferenceSaver(SharedPreferences sharedPreferences, Function1 onChange, MutableState mutableState, String key, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
        this.key = key;
        this.onChange = onChange;
        this.intState = null;
        this.context = null;
    }

    public PreferenceSaver(SharedPreferences sharedPreferences, Function1 onChange, MutableIntState intState, String key, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = null;
        this.key = key;
        this.onChange = onChange;
        this.intState = intState;
        this.context = null;
    }

    /**
     * Used for kind 9, where context decides whether an activity result is set.
     */
    public PreferenceSaver(SharedPreferences sharedPreferences, MutableState mutableState, String key, Context context, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
        this.key = key;
        this.onChange = null;
        this.intState = null;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object m(Object newValue) {
        // The state is updated before the preference write so the UI sees the value at once;
        // apply() commits in memory immediately and writes to disk in the background.
        if (kind == 10) {
            state.setValue(newValue);
            preferences.edit().putString(key, (String) newValue).apply();
            onChange.invoke(newValue);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            // Example: newValue 5 sets intState to 5, stores 5 under key and then passes 5 to
            // onChange.
            intState.setIntValue((Integer) newValue);
            preferences.edit().putInt(key, (Integer) newValue).apply();
            onChange.invoke(newValue);
            return Unit.INSTANCE;
        }
        if (kind == 9) {
            state.setValue(newValue);
            preferences.edit().putBoolean(key, (Boolean) newValue).apply();
            // A non-Activity or null context only skips the result; the value is still saved.
            if (context instanceof Activity) {
                ((Activity) context).setResult(Activity.RESULT_OK);
            }
            return Unit.INSTANCE;
        }
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        MutableState mutableState = this.state;
        SharedPreferences preferences = this.preferences;
        Boolean value = (Boolean) newValue;
        // Kinds 0, 1, 2 and every other value not handled above share the same body: store the
        // Boolean in state and under key.
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException for a null newValue before the state is
                // touched.
                boolean zBooleanValue = value;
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
