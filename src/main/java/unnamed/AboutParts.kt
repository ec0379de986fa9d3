/*
 * Builds the about screen: AboutScreen wraps a Scaffold in MaterialTheme, puts the title and a
 * back arrow in its top bar, and hands the scaffold's inner padding to the ComposableBlock body
 * through LayoutScope. AboutEntry draws one centred row of title over text for that body.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import net.nortetra.cowspent.R

// The about screen: a top bar over the body of ComposableBlock case 0, and that body's AboutEntry rows.
object AboutParts {
    @JvmStatic
    @Composable
    fun AboutScreen(activity: Activity) {
        MaterialTheme {
            Scaffold(topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.title_about)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            // The arrow finishes the activity it was given; its content
                            // description comes from action_back so accessibility services can
                            // announce it.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                        }
                    },
                )
            }) { padding ->
                // The body: ComposableBlock case 0.
                ComposableBlock(0, ComposableBlock.Entity(activity))
                    .invoke(ComposableBlock.LayoutScope(padding), currentComposer, 0)
            }
        }
    }

    /** A title over its text, centred; a row with [onClick] is clickable. */
    @Composable
    fun AboutEntry(title: String, text: String, onClick: (() -> Unit)?) {
        // Both branches fill the width, so the column's centring spans the whole row; only a row
        // given onClick gets click handling.
        val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
            Text(text, style = MaterialTheme.typography.body2)
        }
    }
}
