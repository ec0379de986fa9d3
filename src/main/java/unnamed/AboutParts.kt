package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

// The about screen: the body of the first commit's ComposableBlock case 0 and its AboutEntry rows.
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
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                        }
                    },
                )
            }) { padding ->
                Column(
                    Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(R.drawable.ic_launcher_foreground), null, Modifier.size(156.dp).clip(CircleShape))
                    Spacer(Modifier.height(16.dp))
                    Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h5)
                    Text(stringResource(R.string.about_version, "1.6"), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)
                    Spacer(Modifier.height(48.dp))
                    AboutEntry(stringResource(R.string.about_maintainer_title), stringResource(R.string.about_maintainer), null)
                    Spacer(Modifier.height(24.dp))
                    AboutEntry(stringResource(R.string.about_license_title), stringResource(R.string.about_license), null)
                    Spacer(Modifier.height(24.dp))
                    val source = stringResource(R.string.about_source)
                    // The source entry opens its link.
                    AboutEntry(stringResource(R.string.about_source_title), source) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source)))
                    }
                }
            }
        }
    }

    /** A title over its text, centred; a row with [onClick] is clickable. */
    @Composable
    fun AboutEntry(title: String, text: String, onClick: (() -> Unit)?) {
        val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
            Text(text, style = MaterialTheme.typography.body2)
        }
    }
}
