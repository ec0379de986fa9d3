package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a dialog, with its tint. */
class IconSpec(val vector: ImageVector, val tint: Color)

object DialogIcons {
    /**
     * Builds a new IconSpec on each call; the tint's alpha byte is FF, fully opaque.
     */
    @JvmStatic
    fun error(): IconSpec = IconSpec(Icons.Filled.Warning, Color(0xFFD32F2F))
}
