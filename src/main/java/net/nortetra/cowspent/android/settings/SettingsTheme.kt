package net.nortetra.cowspent.android.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's theme: light or dark Material colours around the theme colour. */
@Composable
fun AppTheme(color: Int, dark: Boolean, content: @Composable () -> Unit) {
    // The int is read as ARGB, so 0xFF0000FF is opaque blue and a zero alpha byte gives a
    // transparent primary.
    val primary = Color(color)
    // Only primary is set; every other colour is Material's light or dark default.
    MaterialTheme(colors = if (dark) darkColors(primary = primary) else lightColors(primary = primary), content = content)
}
