/*
 * Gives settings rows a second set of names. Each static method forwards all its arguments,
 * including the Composer and the change masks, unchanged to one SettingsComposables function and
 * adds no logic of its own.
 */
package net.nortetra.cowspent.android.settings;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings rows under the names the screen's body calls them by; each is a {@link SettingsComposables} row. */
public final class SettingsItems {
    /**
     * The class has only static members, and nothing here makes an instance.
     */
    private SettingsItems() {
    }

    public static void sectionHeader(String title, Composer composer, int changed) {
        SettingsComposables.CategoryTitle(title, composer, changed);
    }

    /**
     * A list preference is drawn by MapValueSetting, with its options passed on as a raw Map.
     */
    public static void listPreference(String title, Object icon, String selectedKey, Map options, Function1 onSelect, Composer composer, int changed) {
        SettingsComposables.MapValueSetting(title, icon, selectedKey, options, onSelect, composer, changed);
    }

    /**
     * A colour preference is a CollapsibleSetting that holds the colour as an int.
     */
    public static void colorPreference(String title, String summary, Object icon, int value, Function1 onValueChange, Composer composer, int changed) {
        SettingsComposables.CollapsibleSetting(title, summary, icon, value, onValueChange, composer, changed);
    }

    /**
     * Unlike the rows above, switches and clickable rows also carry a defaults mask.
     */
    public static void switchPreference(String title, String summary, Object icon, boolean checked, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        SettingsComposables.SwitchSetting(title, summary, icon, checked, onCheckedChange, composer, changed, defaults);
    }

    public static void clickablePreference(String title, String summary, Object icon, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsComposables.LabeledRow(title, summary, icon, onClick, composer, changed, defaults);
    }

    /**
     * Goes to the same target as the Kotlin ChooseFromList in SettingsNames.kt.
     */
    public static void restoreProjectsDialog(List items, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        SettingsComposables.ChooseFromList(items, onDismiss, onSelect, composer, changed);
    }

    /**
     * values and labels are two separate lists, handed on as they are.
     */
    public static void intListPreference(String title, String summary, Object icon, int value, List values, List labels, Function1 onValueChange, Composer composer, int changed) {
        SettingsComposables.DiscreteSlider(title, summary, icon, value, values, labels, onValueChange, composer, changed);
    }
}
