package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

/**
 * The served Compose calls behind the names that ComposeAction's label dialog (tag 1) calls, where
 * Java can't make them itself (Dp and Color are Kotlin value classes), and the dialog's texts.
 */
object ComposeActionKit {
    /**
     * Java passes a float, taken as dp: 8f pads 8.dp.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** The colour the picker shows for a label whose colour text is no colour: a new label's grey. */
    @JvmStatic fun defaultColor(): Long = Color(0xFF9E9E9E).value.toLong()

    /**
     * toULong restores the packed bits. Color(color) would read the Long as ARGB and give another
     * colour.
     */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The placeholders of the dialog's two fields: the label's name and its icon (an emoji). */
    @JvmField val firstFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_name)) }
    @JvmField val secondFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_icon)) }

    /** The texts of the dialog's buttons. */
    @JvmField val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
    @JvmField val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_save)) }
}
