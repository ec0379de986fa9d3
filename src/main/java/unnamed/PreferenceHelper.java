package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The default preferences, under another name of {@link SizeUtils#defaultPreferences}. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences sharedPreferences(Context context) {
        return SizeUtils.defaultPreferences(context);
    }
}
