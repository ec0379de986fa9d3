/*
 * Lets Java open a Material DropdownMenu; a null modifier, scroll state or popup properties fall
 * back to Modifier, a remembered scroll state and a focusable popup.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/** Material `DropdownMenu` for decompiled Java code; null stands for a default, the offset is packed. */
object DialogHost {
    /**
     * DpOffset(offset) reads the long as two packed Dp values, so 0L means no offset;
     * rememberScrollState is called only when no scrollState is passed.
     */
    @JvmStatic
    @Composable
    fun show(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(
        expanded, onDismissRequest, modifier ?: Modifier, DpOffset(offset), scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), content,
    )
}
