package net.nortetra.cowspent.android.statistics

import android.app.Activity
import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import android.preference.PreferenceManager
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.ScreenContentBlock

/** Preference: the statistics tab last shown (0 table, 1 graph, 2 flow diagram). */
const val KEY_STATS_TAB = "statistics_selected_tab"

/**
 * The statistics screen: a top bar (back, share the shown tab's text) over the tabs of
 * [ProjectStatisticsContent]; each tab hands its share text to the state that the share button reads.
 */
@Composable
fun ProjectStatisticsScreen(project: DBProject, db: CowspentDatabase, context: Context) {
    // Remembered so the preferences are not fetched again on each recomposition.
    val prefs = remember { PreferenceManager.getDefaultSharedPreferences(context) }
    // Starts on the tab last shown; 0, the table, when none was saved.
    val tab = remember { mutableIntStateOf(prefs.getInt(KEY_STATS_TAB, 0)) }
    // Empty until a tab supplies its text; the share button reads this same state.
    val shareText = remember { mutableStateOf<Any?>("") }
    val titles = listOf(
        stringResource(R.string.stats_tab_table), stringResource(R.string.stats_tab_graph), stringResource(R.string.stats_tab_sankey),
    )
    val includeDeactivatedKey = stringResource(R.string.pref_key_stats_include_deactivated)
    // Rebuilt only when the project or the titles change, for instance new titles after a locale
    // change; tab and shareText stay the same remembered states across rebuilds.
    val content = remember(project, titles) {
        ProjectStatisticsContent(project, db, context, prefs, includeDeactivatedKey, tab, titles, shareText)
    }
    MaterialTheme {
        // Back finishes the activity only when context is an Activity; otherwise it does nothing.
        Scaffold(
            topBar = {
                // The first commit's top bar: back, and share the shown tab's text (ScreenContentBlock 20).
                rememberComposableLambda(-1, true, ScreenContentBlock({ (context as? Activity)?.finish() }, context, shareText, 20))
                    .invoke(currentComposer, 0)
            },
        ) { padding -> rememberComposableLambda(-1, true, content).invoke(padding, currentComposer, 0) }
    }
}
