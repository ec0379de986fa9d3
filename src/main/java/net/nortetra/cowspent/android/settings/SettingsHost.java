package net.nortetra.cowspent.android.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings activity's content: {@link SettingsThemeKt#SettingsTheme}. It stands for the first
 * commit's DispatchLambda case 19 (the theme) and ScreenContentBlock case 17 (the screen's actions),
 * mixed classes that are not in the build.
 */
public final class SettingsHost implements Function2<Object, Object, Object> {
    public final PreferencesActivity activity;

    public SettingsHost(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (unnamed.ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsThemeKt.SettingsTheme(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
