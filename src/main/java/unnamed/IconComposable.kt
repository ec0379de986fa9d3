package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material `Icon` for decompiled Java code: the tint as a packed long; the ints keep their meaning. */
object IconComposable {
    /**
     * The default tint is the content colour with the content alpha applied. Color(tint.toULong())
     * restores the bits that value.toLong() packed.
     */
    @JvmStatic
    @Composable
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
    ) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
