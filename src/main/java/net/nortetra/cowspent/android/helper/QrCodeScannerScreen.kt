package net.nortetra.cowspent.android.helper

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import net.nortetra.cowspent.R
import unnamed.ContentPadding

/**
 * The QR code scanner's screen: the camera where it may be used, else the request for the camera
 * permission (QrCodeScannerContent). The first code read ends the scanner with its text
 * (DispatchingContinuation kind 19); a refused permission ends it without (QrCodeScannerActivity).
 */
@Composable
fun QrCodeScannerScreen(activity: QrCodeScannerActivity) {
    val context = LocalContext.current
    // The first value is read from the system once. After that it changes only through the resume
    // observer below.
    var hasPermission by remember { mutableStateOf(cameraAllowed(context)) }
    // The system asks for the permission over the scanner, which resumes with the answer.
    DisposableEffect(activity) {
        // Checking on every resume also catches a permission granted from the system settings.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) hasPermission = cameraAllowed(context)
        }
        activity.lifecycle.addObserver(observer)
        // The observer is removed when the screen leaves, so it no longer writes to state that is
        // gone.
        onDispose { activity.lifecycle.removeObserver(observer) }
    }
    // Keyed on hasPermission, so the content switches between camera and request as soon as the
    // permission changes.
    val content = remember(activity, hasPermission) { QrCodeScannerParts.content(activity, hasPermission, context) }
    MaterialTheme {
        Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.action_scan_qrcode)) }) }) { padding ->
            rememberComposableLambda(-1152479466, true, content).invoke(ContentPadding(padding), currentComposer, 0)
        }
    }
}

/**
 * Only the first entry of cameraPermissions is checked.
 */
private fun cameraAllowed(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, QrCodeScannerActivity.cameraPermissions[0]) == PackageManager.PERMISSION_GRANTED
