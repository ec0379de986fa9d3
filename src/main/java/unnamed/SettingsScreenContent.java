/*
 * Compose content lambda for the settings screen: given padding values, the composer and change
 * flags, it emits one vertically scrolling column holding an Appearance section (theme, color
 * mode, and a custom color row only in manual mode), a Network section (offline switch, account
 * link, and a restore entry and dialog for deleted projects), an Other section whose four extra
 * rows appear only while extra features are on, and a final About row. Each switch and list row
 * reads its current value from a state field, and most get a change callback kept in the
 * composer's remembered slots and rebuilt when its tracked state, preferences, key or callback
 * changes. Hand-built icons are cached in static fields, and each conditional branch opens its own
 * replace group so the slot layout stays aligned between compositions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.settings.SettingsItems;

public final class SettingsScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * The three theme values become the keys of the night-mode options map, each paired with its
     * localized label in system, light, dark order.
     */
    public final String systemThemeValue;
    public final String lightThemeValue;
    public final String darkThemeValue;
    /**
     * Holds the current theme string shown as the selected option; it is read on every composition
     * and also captured by the theme saver.
     */
    public final MutableState themeState;
    /**
     * Shared by every saver; changes are detected with changedInstance, which compares by
     * reference, so only a different object, not an equal one, rebuilds them.
     */
    public final SharedPreferences sharedPreferences;
    public final String preferenceKey;
    public final Function1 onThemeChanged;
    public final MutableState colorModeState;
    /**
     * Passed only to ColorModeSaver; the option keys shown in the color list are the literal
     * strings system, server and manual.
     */
    public final String colorSystemKey;
    public final String colorServerKey;
    public final String colorManualKey;
    public final Context context;
    public final Function1 onColorModeChanged;
    /**
     * Integer color value for the custom color row, which is composed only while the color mode
     * equals manual.
     */
    public final MutableIntState customColorState;
    public final String customColorKey;
    public final MutableState offlineModeState;
    public final String offlineModeKey;
    public final Function0 onAccountClick;
    public final Function1 onRestoreProjects;
    public final MutableState extraFeaturesState;
    public final String extraFeaturesKey;
    public final MutableState showArchivedState;
    public final String showArchivedKey;
    public final MutableState fillFromLastState;
    public final String fillFromLastKey;
    public final MutableState includeDeactivatedState;
    public final String includeDeactivatedKey;
    /**
     * Both lists go as given, with the current int from syncDelayState, to intListPreference.
     */
    public final List syncDelayOptions;
    public final List syncDelayValues;
    public final MutableIntState syncDelayState;
    public final String syncDelayKey;
    public final Function0 onAboutClick;
    /**
     * When false the color list omits the server option, so it then holds only system and manual.
     */
    public final boolean serverColorAvailable;
    /**
     * Holds a List of deleted projects; an empty list hides the restore entry, and its size drives
     * the plural summary.
     */
    public final MutableState deletedProjectsState;
    /**
     * Boolean state that shows the restore dialog while true; the restore entry and the dialog's
     * dismiss both hand it to StateToggle.
     */
    public final MutableState deletedProjectsFlag;
    // The icons, built on first use.
    private static ImageVector nightIcon;
    private static ImageVector accountIconCache;
    private static ImageVector restoreIconCache;

    public SettingsScreenContent(String systemThemeValue, String lightThemeValue, String darkThemeValue,
            MutableState themeState, SharedPreferences sharedPreferences, String preferenceKey,
            Function1 onThemeChanged, MutableState colorModeState,
            String colorSystemKey, String colorServerKey, String colorManualKey, Context context,
            Function1 onColorModeChanged, MutableIntState customColorState, String customColorKey,
            MutableState offlineModeState, String offlineModeKey, Function0 onAccountClick,
            Function1 onRestoreProjects,
            MutableState extraFeaturesState, String extraFeaturesKey, MutableState showArchivedState,
            String showArchivedKey, MutableState fillFromLastState, String fillFromLastKey,
            MutableState includeDeactivatedState, String includeDeactivatedKey, List syncDelayOptions,
            List syncDelayValues, MutableIntState syncDelayState,
            String syncDelayKey, Function0 onAboutClick, boolean serverColorAvailable,
            MutableState deletedProjectsState, MutableState deletedProjectsFlag) {
        this.systemThemeValue = systemThemeValue;
        this.lightThemeValue = lightThemeValue;
        this.darkThemeValue = darkThemeValue;
        this.themeState = themeState;
        this.sharedPreferences = sharedPreferences;
        this.preferenceKey = preferenceKey;
        this.onThemeChanged = onThemeChanged;
        this.colorModeState = colorModeState;
        this.colorSystemKey = colorSystemKey;
        this.colorServerKey = colorServerKey;
        this.colorManualKey = colorManualKey;
        this.context = context;
        this.onColorModeChanged = onColorModeChanged;
        this.customColorState = customColorState;
        this.customColorKey = customColorKey;
        this.offlineModeState = offlineModeState;
        this.offlineModeKey = offlineModeKey;
        this.onAccountClick = onAccountClick;
        this.onRestoreProjects = onRestoreProjects;
        this.extraFeaturesState = extraFeaturesState;
        this.extraFeaturesKey = extraFeaturesKey;
        this.showArchivedState = showArchivedState;
        this.showArchivedKey = showArchivedKey;
        this.fillFromLastState = fillFromLastState;
        this.fillFromLastKey = fillFromLastKey;
        this.includeDeactivatedState = includeDeactivatedState;
        this.includeDeactivatedKey = includeDeactivatedKey;
        this.syncDelayOptions = syncDelayOptions;
        this.syncDelayValues = syncDelayValues;
        this.syncDelayState = syncDelayState;
        this.syncDelayKey = syncDelayKey;
        this.onAboutClick = onAboutClick;
        this.serverColorAvailable = serverColorAvailable;
        this.deletedProjectsState = deletedProjectsState;
        this.deletedProjectsFlag = deletedProjectsFlag;
    }

    /**
     * Receives the padding values, the Composer and the packed change flags as untyped arguments
     * and returns Unit whether it composes or skips.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingValues columnScope = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // When bits 1 and 2 carry no stability info for the padding, the composer compares it with
        // the last value and records 4 for changed or 2 for unchanged; for example flags 0 with
        // equal padding become 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // Masking with 19 keeps bit 0, the padding bits and bit 4; flags 2 give 2, which differs
        // from 18, while flags 18 give 18, and the shouldExecute result picks between composing
        // the column and skipToGroupEnd.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 19) != 18)) {
            // Modifier order is padding, then full size, then vertical scroll, so the scrolling
            // area sits inside the padding; the scroll state is remembered with initial position
            // 0.
            Modifier modifier = ScrollKt.verticalScroll(PaddingKt.padding(Modifier.Companion, columnScope).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children stack from the top and align to the start edge.
            MeasurePolicy maxIntrinsicWidthMeasureBlock = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composer's long composite key hash is folded to an int with Long.hashCode before
            // it is set on the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Emits the column's layout node inline: a new node while inserting, otherwise the
            // existing one is reused; the endNode call at the end must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These setters give the node its measure policy, composition locals, key hash and
            // materialized modifier before any child is emitted.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, maxIntrinsicWidthMeasureBlock);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
            Integer hashValue = Integer.valueOf(hashCode);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Headers and rows are emitted in call order, which is their order down the column.
            SettingsItems.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_appearance, composer, 0), composer, 0);
            String nightModeTitle = StringResources_androidKt.stringResource(R.string.settings_night_mode, composer, 0);
            // Read into a local first; a null cache triggers a one-time build whose result later
            // compositions and other instances reuse, since the field is static.
            ImageVector nightModeIcon = nightIcon;
            if (nightModeIcon == null) {
                ImageVector.Builder builderNightIcon = ComposeJava.imageVectorBuilder("Filled.Brightness2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                List emptyList = EmptyList.INSTANCE;
                SolidColor solidColor = ComposeJava.solidColor(ComposeJava.black());
                // Path commands for a 24-unit viewport filled black; 32 is only the list's initial
                // capacity.
                ArrayList list = new ArrayList<>(32);
                list.add(new PathNode.MoveTo(10.0f, 2.0f));
                list.add(new PathNode.RelativeCurveTo(-1.82f, 0.0f, -3.53f, 0.5f, -5.0f, 1.35f));
                list.add(new PathNode.CurveTo(7.99f, 5.08f, 10.0f, 8.3f, 10.0f, 12.0f));
                list.add(new PathNode.RelativeReflectiveCurveTo(-2.01f, 6.92f, -5.0f, 8.65f));
                list.add(new PathNode.CurveTo(6.47f, 21.5f, 8.18f, 22.0f, 10.0f, 22.0f));
                list.add(new PathNode.RelativeCurveTo(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f));
                list.add(new PathNode.ReflectiveCurveTo(15.52f, 2.0f, 10.0f, 2.0f));
                list.add(PathNode.Close.INSTANCE);
                ComposeJava.addPath(builderNightIcon, list, solidColor);
                nightModeIcon = builderNightIcon.build();
                nightIcon = nightModeIcon;
            }
            MutableState themeStateValue = themeState;
            String theme = (String) themeStateValue.getValue();
            // Pairs theme values with localized labels; mapOf keeps insertion order, and if two
            // theme values are equal the later label replaces the earlier one.
            Pair<String, String>[] pairArr = new Pair[3];
            String systemLabel = StringResources_androidKt.stringResource(R.string.pref_value_theme_system, composer, 0);
            pairArr[0] = new Pair<>(systemThemeValue, systemLabel);
            String lightLabel = StringResources_androidKt.stringResource(R.string.pref_value_theme_light, composer, 0);
            pairArr[1] = new Pair<>(lightThemeValue, lightLabel);
            String darkLabel = StringResources_androidKt.stringResource(R.string.pref_value_theme_dark, composer, 0);
            pairArr[2] = new Pair<>(darkThemeValue, darkLabel);
            Map map = kotlin.collections.MapsKt.mapOf(pairArr);
            // The non-short-circuit | makes every changed call run on each composition, since each
            // one reads and writes its own slot; skipping some would shift the slots of the rest.
            boolean changed1 = composer.changed(themeStateValue) | composer.changedInstance(sharedPreferences);
            SharedPreferences preferences = sharedPreferences;
            boolean changed2 = changed1 | composer.changed(preferenceKey);
            String prefKey = preferenceKey;
            boolean changed3 = changed2 | composer.changed(onThemeChanged);
            Function1 onTheme = onThemeChanged;
            Object rememberedTheme = composer.rememberedValue();
            // Fetched once so every remembered slot below is compared against the same empty
            // sentinel.
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks an empty remembered slot, so a first composition always creates the
            // callback.
            if (changed3 || rememberedTheme == empty) {
                // The saver captures the preferences, callback, state and key read above, which is
                // why exactly those feed the change check.
                PreferenceSaver themeCallback = new PreferenceSaver(preferences, onTheme, themeStateValue, prefKey, 10);
                composer.updateRememberedValue(themeCallback);
                rememberedTheme = themeCallback;
            }
            // The remembered value is cast to tt0, the callback type listPreference takes.
            SettingsItems.listPreference(nightModeTitle, nightModeIcon, theme, map, (tt0) rememberedTheme, composer, 0);
            // Groups the label lookups whose count depends on serverColorAvailable, so a change of
            // that flag replaces this group instead of misaligning later slots.
            composer.startReplaceGroup(877711019);
            MapBuilder mapBuilder = new MapBuilder();
            mapBuilder.put("system", StringResources_androidKt.stringResource(R.string.pref_value_color_system, composer, 0));
            // Each branch opens a group with its own key, even when empty, so the composer can
            // tell the two shapes apart.
            if (serverColorAvailable) {
                composer.startReplaceGroup(870789683);
                mapBuilder.put("server", StringResources_androidKt.stringResource(R.string.pref_value_color_server, composer, 0));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(870888666);
                composer.endReplaceGroup();
            }
            mapBuilder.put("manual", StringResources_androidKt.stringResource(R.string.pref_value_color_manual, composer, 0));
            // MapBuilder keeps insertion order, giving system, the optional server entry, then
            // manual.
            Map builder = mapBuilder.build();
            composer.endReplaceGroup();
            String colorModeTitle = StringResources_androidKt.stringResource(R.string.settings_color_mode, composer, 0);
            ImageVector colorIcon = SettingsKit.paletteIcon();
            MutableState colorState = colorModeState;
            String colorValue = (String) colorState.getValue();
            // Tracks the state, preferences, the three color keys, the context and the callback,
            // all of which the ColorModeSaver captures.
            boolean changed4 = composer.changed(colorState) | composer.changedInstance(sharedPreferences);
            changed4 |= composer.changed(colorSystemKey);
            changed4 |= composer.changed(colorServerKey);
            changed4 |= composer.changed(colorManualKey);
            changed4 |= composer.changedInstance(context);
            Function1 onColorMode = onColorModeChanged;
            changed4 |= composer.changed(onColorModeChanged);
            Object rememberedColor = composer.rememberedValue();
            if (changed4 || rememberedColor == empty) {
                ColorModeSaver saver = new ColorModeSaver(preferences, context, onColorMode, colorState, colorSystemKey, colorServerKey, colorManualKey);
                composer.updateRememberedValue(saver);
                rememberedColor = saver;
            }
            SettingsItems.listPreference(colorModeTitle, colorIcon, colorValue, builder, (tt0) rememberedColor, composer, 0);
            // areEqual is null-safe, so a null mode simply hides the custom color row; only the
            // exact string manual shows it.
            if (Intrinsics.areEqual((String) colorState.getValue(), "manual")) {
                composer.startReplaceGroup(1440537459);
                String customColorTitle = StringResources_androidKt.stringResource(R.string.settings_color_custom, composer, 0);
                String customColorSummary = StringResources_androidKt.stringResource(R.string.settings_color_custom_summary, composer, 0);
                ImageVector customColorIcon = SettingsKit.paletteIcon();
                MutableIntState customState = customColorState;
                int customValue = customState.getIntValue();
                // Includes onColorModeChanged because the custom color saver also captures it.
                boolean changed5 = composer.changed(customState) | composer.changedInstance(sharedPreferences);
                changed5 |= composer.changed(customColorKey);
                changed5 |= composer.changed(onColorModeChanged);
                Object rememberedCustom = composer.rememberedValue();
                if (changed5 || rememberedCustom == empty) {
                    rememberedCustom = new PreferenceSaver(preferences, onColorMode, customState, customColorKey, 8);
                    composer.updateRememberedValue(rememberedCustom);
                }
                SettingsItems.colorPreference(customColorTitle, customColorSummary, customColorIcon, customValue, (tt0) rememberedCustom, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1441105410);
                composer.endReplaceGroup();
            }
            SettingsItems.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_network, composer, 0), composer, 0);
            String offlineModeTitle = StringResources_androidKt.stringResource(R.string.settings_offline_mode, composer, 0);
            String offlineModeSummary = StringResources_androidKt.stringResource(R.string.settings_offline_mode_summary, composer, 0);
            ImageVector offlineModeIcon = SettingsKit.syncIcon();
            MutableState offlineState = offlineModeState;
            // Unboxing means the state must hold a non-null Boolean, otherwise a
            // NullPointerException is thrown here; the same holds for the other switch states
            // below.
            boolean offlineValue = (Boolean) offlineState.getValue();
            boolean changed6 = composer.changed(offlineState) | composer.changedInstance(sharedPreferences);
            changed6 |= composer.changed(offlineModeKey);
            Object rememberedOffline = composer.rememberedValue();
            if (changed6 || rememberedOffline == empty) {
                // This saver captures no callback, so only the state, preferences and key are
                // tracked.
                rememberedOffline = new PreferenceSaver(preferences, offlineState, offlineModeKey, 0);
                composer.updateRememberedValue(rememberedOffline);
            }
            SettingsItems.switchPreference(offlineModeTitle, offlineModeSummary, offlineModeIcon, offlineValue, (tt0) rememberedOffline, composer, 0, 0);
            String accountTitle = StringResources_androidKt.stringResource(R.string.title_account, composer, 0);
            ImageVector accountIcon = accountIconCache;
            // Built once like the night icon, here through a pf1 path builder started at 12, 2,
            // whose command list a is added as the path.
            if (accountIcon == null) {
                ImageVector.Builder builderPersonIcon = ComposeJava.imageVectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                List emptyList = EmptyList.INSTANCE;
                SolidColor solidColor = ComposeJava.solidColor(ComposeJava.black());
                pf1 pathBuilder = m80.f(12.0f, 2.0f);
                pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.k(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.k(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.j(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.b();
                pathBuilder.i(12.0f, 6.0f);
                pathBuilder.d(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                pathBuilder.j(13.93f, 13.0f, 12.0f, 13.0f);
                pathBuilder.k(-3.5f, -1.57f, -3.5f, -3.5f);
                pathBuilder.j(10.07f, 6.0f, 12.0f, 6.0f);
                pathBuilder.b();
                pathBuilder.i(12.0f, 20.0f);
                pathBuilder.d(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                pathBuilder.c(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                pathBuilder.k(4.45f, 0.8f, 6.14f, 2.12f);
                pathBuilder.c(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                pathBuilder.b();
                ComposeJava.addPath(builderPersonIcon, pathBuilder.a, solidColor);
                accountIcon = builderPersonIcon.build();
                accountIconCache = accountIcon;
            }
            // The account callback is passed straight through rather than remembered, so the row
            // always uses the current onAccountClick.
            SettingsItems.clickablePreference(accountTitle, null, accountIcon, onAccountClick, composer, 0, 2);
            MutableState deletedState = deletedProjectsState;
            // The value must be a non-null List; the restore row appears only when it has at least
            // one entry.
            boolean deletedEmpty = ((List) deletedState.getValue()).isEmpty();
            MutableState deletedFlag = deletedProjectsFlag;
            if (!deletedEmpty) {
                composer.startReplaceGroup(1442061605);
                String restoreTitle = StringResources_androidKt.stringResource(R.string.settings_restore_deleted_projects, composer, 0);
                // Plural form and format argument both come from the list size; for three deleted
                // projects both the quantity and the substituted number are 3.
                String restoreSummary = StringResources_androidKt.pluralStringResource(R.plurals.settings_restore_deleted_projects_summary, ((List) deletedState.getValue()).size(),
                        new Object[]{((List) deletedState.getValue()).size()}, composer, 0);
                ImageVector restoreIcon = restoreIconCache;
                if (restoreIcon == null) {
                    ImageVector.Builder builderRestore = ComposeJava.imageVectorBuilder("Filled.Restore",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    List emptyList = EmptyList.INSTANCE;
                    SolidColor solidColor = ComposeJava.solidColor(ComposeJava.black());
                    // Restore icon built once through the same path builder style and kept in
                    // restoreIconCache.
                    pf1 pathBuilder = m80.f(13.0f, 3.0f);
                    pathBuilder.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    pathBuilder.g(1.0f, 12.0f);
                    pathBuilder.h(3.89f, 3.89f);
                    pathBuilder.h(0.07f, 0.14f);
                    pathBuilder.g(9.0f, 12.0f);
                    pathBuilder.g(6.0f, 12.0f);
                    pathBuilder.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    pathBuilder.k(7.0f, 3.13f, 7.0f, 7.0f);
                    pathBuilder.k(-3.13f, 7.0f, -7.0f, 7.0f);
                    pathBuilder.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                    pathBuilder.h(-1.42f, 1.42f);
                    pathBuilder.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                    pathBuilder.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    pathBuilder.k(-4.03f, -9.0f, -9.0f, -9.0f);
                    pathBuilder.b();
                    pathBuilder.i(12.0f, 8.0f);
                    pathBuilder.m(5.0f);
                    pathBuilder.h(4.28f, 2.54f);
                    pathBuilder.h(0.72f, -1.21f);
                    pathBuilder.h(-3.5f, -2.08f);
                    pathBuilder.g(13.5f, 8.0f);
                    pathBuilder.g(12.0f, 8.0f);
                    pathBuilder.b();
                    ComposeJava.addPath(builderRestore, pathBuilder.a, solidColor);
                    restoreIcon = builderRestore.build();
                    restoreIconCache = restoreIcon;
                }
                // Remembered only when the slot is empty, with no change check, so later
                // compositions keep the StateToggle built around the first deletedFlag.
                Object rememberedAction = composer.rememberedValue();
                if (rememberedAction == empty) {
                    rememberedAction = new StateToggle(deletedFlag, 2);
                    composer.updateRememberedValue(rememberedAction);
                }
                SettingsItems.clickablePreference(restoreTitle, restoreSummary, restoreIcon, (ActionCallback) rememberedAction, composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1442550754);
                composer.endReplaceGroup();
            }
            // The dialog is composed whenever the flag holds true, with the deleted list current
            // at that composition.
            if ((Boolean) deletedFlag.getValue()) {
                composer.startReplaceGroup(1442601036);
                List deletedList = (List) deletedState.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss and restore callbacks occupy two consecutive remembered slots in
                // this group, always in this order.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggle(deletedFlag, 3);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ActionCallback onDismiss = (ActionCallback) rememberedDismiss;
                Function1 restoreCallback = onRestoreProjects;
                boolean changedRestore = composer.changed(restoreCallback);
                Object rememberedRestore = composer.rememberedValue();
                // Rebuilt only when onRestoreProjects changes; otherwise the deletedFlag and
                // deletedState captured at the first build stay in use.
                if (changedRestore || rememberedRestore == empty) {
                    rememberedRestore = new RestoreSelection(restoreCallback, deletedFlag, deletedState);
                    composer.updateRememberedValue(rememberedRestore);
                }
                SettingsItems.restoreProjectsDialog(deletedList, onDismiss, (tt0) rememberedRestore, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1443021954);
                composer.endReplaceGroup();
            }
            SettingsItems.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_other, composer, 0), composer, 0);
            String extraFeaturesTitle = StringResources_androidKt.stringResource(R.string.settings_extra_features, composer, 0);
            String extraFeaturesSummary = StringResources_androidKt.stringResource(R.string.settings_extra_features_summary, composer, 0);
            ImageVector extraFeaturesIcon = SettingsKit.infoIcon();
            MutableState extraState = extraFeaturesState;
            boolean extraValue = (Boolean) extraState.getValue();
            boolean changed7 = composer.changed(extraState) | composer.changedInstance(sharedPreferences);
            changed7 |= composer.changed(extraFeaturesKey);
            Object rememberedExtra = composer.rememberedValue();
            if (changed7 || rememberedExtra == empty) {
                rememberedExtra = new PreferenceSaver(preferences, extraState, extraFeaturesKey, context, 9);
                composer.updateRememberedValue(rememberedExtra);
            }
            SettingsItems.switchPreference(extraFeaturesTitle, extraFeaturesSummary, extraFeaturesIcon, extraValue, (tt0) rememberedExtra, composer, 0, 0);
            // The four rows below exist only while the extra-features state is true; turning it
            // off swaps in the empty group and drops their remembered callbacks.
            if ((Boolean) extraState.getValue()) {
                composer.startReplaceGroup(1443749338);
                String showArchivedTitle = StringResources_androidKt.stringResource(R.string.settings_show_archived, composer, 0);
                ImageVector showArchivedIcon = SettingsKit.archiveIcon();
                MutableState showArchivedStateVal = showArchivedState;
                boolean showArchivedValue = (Boolean) showArchivedStateVal.getValue();
                boolean changed8 = composer.changed(showArchivedStateVal) | composer.changedInstance(sharedPreferences);
                changed8 |= composer.changed(showArchivedKey);
                // Unlike most rows, this one also tracks the context it passes to its saver.
                changed8 |= composer.changedInstance(context);
                Object rememberedShowArchived = composer.rememberedValue();
                if (changed8 || rememberedShowArchived == empty) {
                    PreferenceSaver saver = new PreferenceSaver(preferences, showArchivedStateVal, showArchivedKey, context, 9);
                    composer.updateRememberedValue(saver);
                    rememberedShowArchived = saver;
                }
                SettingsItems.switchPreference(showArchivedTitle, null, showArchivedIcon, showArchivedValue, (tt0) rememberedShowArchived, composer, 0, 2);
                String fillLastTitle = StringResources_androidKt.stringResource(R.string.settings_fill_new_bill_from_last, composer, 0);
                String fillLastSummary = StringResources_androidKt.stringResource(R.string.settings_fill_new_bill_from_last_summary, composer, 0);
                ImageVector fillLastIcon = SettingsKit.infoIcon();
                MutableState fillStateVal = fillFromLastState;
                boolean fillValue = (Boolean) fillStateVal.getValue();
                boolean changed9 = composer.changed(fillStateVal) | composer.changedInstance(sharedPreferences);
                changed9 |= composer.changed(fillFromLastKey);
                Object rememberedFill = composer.rememberedValue();
                if (changed9 || rememberedFill == empty) {
                    rememberedFill = new PreferenceSaver(preferences, fillStateVal, fillFromLastKey, 2);
                    composer.updateRememberedValue(rememberedFill);
                }
                SettingsItems.switchPreference(fillLastTitle, fillLastSummary, fillLastIcon, fillValue, (tt0) rememberedFill, composer, 0, 0);
                String includeDeactivatedTitle = StringResources_androidKt.stringResource(R.string.settings_stats_include_deactivated, composer, 0);
                ImageVector includeDeactivatedIcon = SettingsKit.statsIcon();
                MutableState deactivatedState = includeDeactivatedState;
                boolean deactivatedValue = (Boolean) deactivatedState.getValue();
                boolean changed10 = composer.changed(deactivatedState) | composer.changedInstance(sharedPreferences);
                changed10 |= composer.changed(includeDeactivatedKey);
                Object rememberedDeactivated = composer.rememberedValue();
                if (changed10 || rememberedDeactivated == empty) {
                    rememberedDeactivated = new PreferenceSaver(preferences, deactivatedState, includeDeactivatedKey, 3);
                    composer.updateRememberedValue(rememberedDeactivated);
                }
                SettingsItems.switchPreference(includeDeactivatedTitle, null, includeDeactivatedIcon, deactivatedValue, (tt0) rememberedDeactivated, composer, 0, 2);
                String syncDelayTitle = StringResources_androidKt.stringResource(R.string.settings_full_sync_delay, composer, 0);
                String syncDelaySummary = StringResources_androidKt.stringResource(R.string.settings_full_sync_delay_summary, composer, 0);
                ImageVector syncDelayIcon = SettingsKit.syncIcon();
                MutableIntState delayState = syncDelayState;
                int delayValue = delayState.getIntValue();
                boolean changed11 = composer.changed(delayState) | composer.changedInstance(sharedPreferences);
                changed11 |= composer.changed(syncDelayKey);
                Object rememberedDelay = composer.rememberedValue();
                if (changed11 || rememberedDelay == empty) {
                    // SyncDelaySaver is recreated when the int state, preferences or key changes.
                    rememberedDelay = new SyncDelaySaver(preferences, delayState, syncDelayKey);
                    composer.updateRememberedValue(rememberedDelay);
                }
                tt0 onDelayChanged = (tt0) rememberedDelay;
                // Options and values lists are passed as given together with the current delay
                // integer.
                SettingsItems.intListPreference(syncDelayTitle, syncDelaySummary, syncDelayIcon, delayValue, syncDelayOptions, syncDelayValues, onDelayChanged, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1446709218);
                composer.endReplaceGroup();
            }
            // About is always the last row, outside every conditional group, with onAboutClick
            // passed directly.
            SettingsItems.clickablePreference(StringResources_androidKt.stringResource(R.string.title_about, composer, 0), null, SettingsKit.infoIcon(), onAboutClick, composer, 0, 2);
            // Closes the layout node opened by startReusableNode; the two must stay paired.
            composer.endNode();
            return Unit.INSTANCE;
        } else {
            // Skipping leaves the previously composed column and its remembered callbacks in
            // place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
