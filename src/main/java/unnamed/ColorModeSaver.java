/*
 * Handles a colour mode choice. It puts the new mode in the shared state, writes it to preferences
 * together with two booleans derived from it, then looks up the resulting theme colour and hands
 * it to onColorChange. The state update comes first, so readers of the state see the new mode
 * before the preference write and the colour lookup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the chosen colour mode ("system", "server" or "manual") in state and preferences, keeps
 * the older two flags in step with it, and reports the theme colour that follows.
 */
public final class ColorModeSaver implements tt0 {
    public final SharedPreferences preferences;
    public final Context context;
    public final Function1 onColorChange;
    public final MutableState state;
    public final String colorModeKey;
    public final String useServerColorKey;
    public final String useSystemColorKey;

    public ColorModeSaver(SharedPreferences preferences, Context context, Function1 onColorChange, MutableState state,
            String colorModeKey, String useServerColorKey, String useSystemColorKey) {
        this.preferences = preferences;
        this.context = context;
        this.onColorChange = onColorChange;
        this.state = state;
        this.colorModeKey = colorModeKey;
        this.useServerColorKey = useServerColorKey;
        this.useSystemColorKey = useSystemColorKey;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object newValue) {
        // The value must be a String; any other type throws ClassCastException here, before state
        // or preferences change.
        String mode = (String) newValue;
        state.setValue(mode);
        // One editor holds all three keys and apply writes them asynchronously; for "manual" both
        // flags become false, for "server" only the server flag is true.
        preferences.edit()
                .putString(colorModeKey, mode)
                .putBoolean(useServerColorKey, mode.equals("server"))
                .putBoolean(useSystemColorKey, mode.equals("system"))
                .apply();
        onColorChange.invoke(WindowBoundsProvider.resolveColor(context, null));
        return Unit.INSTANCE;
    }
}
