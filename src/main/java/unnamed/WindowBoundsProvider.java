package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import net.nortetra.cowspent.R;

/**
 * The app's branch of this R8-merged class: the theme colour that the colour mode setting picks.
 * Its library singletons (window bounds, equality policies, density and layout defaults, two
 * drawing composables) are in WindowBoundsProvider.2.java, out of the build.
 */
public final class WindowBoundsProvider {
    /**
     * Picks the accent color from the saved scheme. A non-null darkMode overrides the current
     * night mode for both the system accent and the default primary color.
     */
    public static int resolveColor(Context context, Boolean darkMode) {
        context.getClass();
        SharedPreferences prefs = SizeUtils.getSharedPreferences(context);
        boolean isNight;
        if(darkMode != null) {
            isNight = darkMode.booleanValue();
        }
        else {
            // The uiMode night bits are 0x30, and 0x20 means night. Any other value, including
            // undefined, counts as day.
            isNight = (context.getResources().getConfiguration().uiMode & 48) == 32;
        }

        String key = context.getString(R.string.pref_key_color_mode);
        key.getClass();
        String scheme;
        // An explicit scheme preference always wins over the legacy flags.
        if(prefs.contains(key)) {
            scheme = prefs.getString(key, "system");
        }
        else {
            // Older settings stored the color source as two separate flags.
            boolean useServer = prefs.getBoolean(context.getString(R.string.pref_key_use_server_color), false);
            // With neither legacy flag stored, the scheme falls back to "system". The server flag
            // takes priority over the system flag.
            boolean useSystem = prefs.getBoolean(context.getString(R.string.pref_key_use_system_color), true);
            if(useServer) {
                scheme = "server";
            }
            else if(useSystem) {
                scheme = "system";
            }
            else {
                scheme = "manual";
            }
        }

        if(IconCompanion.matches(scheme, "server")) {
            // -1 marks an unset server color. In that case the "server" scheme skips the system
            // branch and ends at the saved manual color.
            int color = prefs.getInt(context.getString(R.string.pref_key_server_color), -1);
            if(color != -1) {
                return color;
            }
        }

        // Before API 31 there are no system accent colors, so "system" also falls through to the
        // manual color.
        if(IconCompanion.matches(scheme, "system") && Build.VERSION.SDK_INT >= 31) {
            if(isNight) {
                return context.getColor(android.R.color.system_accent1_200);
            }

            return context.getColor(android.R.color.system_accent1_600);
        }

        Context context2 = context;
        if(darkMode != null) {
            Configuration cfg = new Configuration(context.getResources().getConfiguration());
            // -49 is ~0x30, so this clears only the night bits. For example, 0x21 becomes 0x01 and
            // then 0x11 when day is forced.
            int uiMode = cfg.uiMode & -49;
            int dif;
            if(!darkMode.booleanValue()) {
                dif = 16;
            }
            else {
                dif = 32;
            }

            cfg.uiMode = uiMode | dif;
            context2 = context.createConfigurationContext(cfg);
        }

        // The forced-mode context is used only to resolve the fallback default. A saved manual
        // color is returned as is.
        return prefs.getInt(context.getString(R.string.pref_key_color), context2.getColor(R.color.primary));
    }

    /** The app's default preferences, under the name resolveColor calls. */
    static final class SizeUtils {
        static SharedPreferences getSharedPreferences(Context context) {
            return unnamed.SizeUtils.defaultPreferences(context);
        }
    }

    /** String equality with nulls, as resolveColor compares the colour schemes. */
    static final class IconCompanion {
        static boolean matches(Object first, Object second) {
            return Intrinsics.areEqual(first, second);
        }
    }
}
