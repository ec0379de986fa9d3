package net.nortetra.cowspent.android.settings

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.about.AboutActivity
import net.nortetra.cowspent.model.DBAccountProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import net.nortetra.cowspent.persistence.DatabaseConfig
import unnamed.ActivityAction
import unnamed.SizeUtils
import unnamed.themeColor

/**
 * The settings screen (hosted by [SettingsHost]): the app theme (night mode and theme colour as saved, both
 * following the settings as they change) around [SettingsComposables.SettingsScreen] and the
 * screen's actions. (It stands for the first commit's DispatchLambda case 19 and
 * ScreenContentBlock case 17, whose classes are not in the build.)
 */
@Composable
fun SettingsTheme(activity: PreferencesActivity) {
    val context = LocalContext.current
    val preferences = remember { SizeUtils.defaultPreferences(context) }
    val nightModeKey = stringResource(R.string.pref_key_night_mode)
    val color = remember { mutableIntStateOf(themeColor(context)) }
    // A missing preference is read as "-1", which, like any value other than "1" or "2", means
    // follow the system.
    val nightMode = remember { mutableStateOf(preferences.getString(nightModeKey, "-1") ?: "-1") }
    val dark = when (nightMode.value) {
        "1" -> false
        "2" -> true
        else -> isSystemInDarkTheme()
    }
    AppTheme(color.intValue, dark) {
        SettingsComposables.SettingsScreen(
            { activity.finish() },
            ActivityAction(activity, 1),
            { activity.startActivity(Intent(activity, AboutActivity::class.java)) },
            { value: Any? -> color.intValue = value as Int },
            { value: Any? -> nightMode.value = value as String },
            { value: Any? -> restoreProjects(activity, value as List<*>) },
            currentComposer, 0, 0,
        )
    }
}

/** The app's theme: light or dark Material colours around the theme colour. */
@Composable
fun AppTheme(color: Int, dark: Boolean, content: @Composable () -> Unit) {
    val primary = Color(color)
    MaterialTheme(colors = if (dark) darkColors(primary = primary) else lightColors(primary = primary), content = content)
}

/**
 * Takes the chosen account projects off the forgotten ones, so that the next account sync brings
 * them back, syncs when it may, and tells the main screen that the settings changed.
 */
fun restoreProjects(activity: Activity, projects: List<*>) {
    // An empty selection does nothing and sets no result.
    if (projects.isEmpty()) return
    val config = CowspentDatabase.getInstance(activity.applicationContext).config
    val preferences = config.preferences
    val keys = projects.map { DatabaseConfig.projectKey((it as DBAccountProject).remoteId, it.serverUrl) }.toSet()
    val forgotten = preferences.getStringSet("forgottenAccountProjects", emptySet()) ?: emptySet()
    preferences.edit().putStringSet("forgottenAccountProjects", forgotten - keys).apply()
    if (DatabaseConfig.canSync(activity.applicationContext)) {
        config.sync()
    }
    activity.setResult(Activity.RESULT_OK)
    SizeUtils.showMessage(activity, activity.getString(R.string.settings_restore_deleted_projects_done))
}
