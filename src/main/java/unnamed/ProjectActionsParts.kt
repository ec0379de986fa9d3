/*
 * Supplies the action sheet's Compose pieces and its icons. ActionButton draws an ActionItem as
 * one clickable cell with the icon over the label, and SheetResources holds the close button's
 * content. SheetIcons.filled turns path data into a 24 dp ImageVector with a solid fill. Each icon
 * holder object builds its vector lazily on the first call to its getter, and later calls return
 * that same instance. The nullable cache objects at the end start null and hold nothing until they
 * are assigned.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

// The parts of the project actions sheet (ProjectActionsSheet.java) that it names outside itself.

/** One entry of the project actions sheet: a label and an icon; a click calls [onClick]. */
class ActionItem(@JvmField val label: String, @JvmField val icon: ImageVector, @JvmField val onClick: () -> Unit)

object ActionButton {
    /** An action of the sheet: its icon over its label, the whole cell clickable. */
    @JvmStatic
    @Composable
    fun render(item: ActionItem, modifier: Modifier) {
        // clickable comes before padding, so the 8 dp vertical and 4 dp horizontal padding lies
        // inside the click target and its ripple.
        Column(
            modifier.clickable(onClick = item.onClick).padding(vertical = 8.dp, horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description because the label Text below already names the
            // action.
            Icon(item.icon, contentDescription = null)
            // With centred text, a label that wraps onto several lines stays centred under the
            // icon.
            Text(item.label, style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
        }
    }
}

object SheetResources {
    /** The content of the sheet's dismiss button. */
    @JvmField
    val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.simple_close)) }

    /**
     * Built on the first archive() call and reused afterwards; the default lazy mode runs the
     * builder only once, even across threads.
     */
    private val archiveIcon by lazy {
        SheetIcons.filled(
            "Filled.Archive",
            "M20.54 5.23l-1.39-1.68C18.88 3.21 18.47 3 18 3H6c-.47 0-.88.21-1.16.55L3.46 5.23C3.17 5.57 3 6.02 3 6.5V19" +
                "c0 1.1.9 2 2 2h14c1.1 0 2-.9 2-2V6.5c0-.48-.17-.93-.46-1.27zM12 17.5L6.5 12H10v-2h4v2h3.5L12 17.5z" +
                "M5.12 5l.81-1h12l.94 1H5.12z",
        )
    }

    @JvmStatic
    fun archive(): ImageVector = archiveIcon
}

/** Material filled icons the sheet uses, built from their path data on first use. */
object SheetIcons {
    /**
     * The size and the viewport are both 24, so one path unit is one dp, which matches Material
     * path data; Icon tints the black fill with its own colour.
     */
    @JvmStatic
    fun filled(name: String, pathData: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
            .build()

    /**
     * Same lazy pattern as the archive icon: share() builds it once and then returns the stored
     * vector.
     */
    private val shareIcon by lazy {
        filled(
            "Filled.Share",
            "M18 16.08c-.76 0-1.44.3-1.96.77L8.91 12.7c.05-.23.09-.46.09-.7s-.04-.47-.09-.7l7.05-4.11" +
                "c.54.5 1.25.81 2.04.81 1.66 0 3-1.34 3-3s-1.34-3-3-3-3 1.34-3 3c0 .24.04.47.09.7L8.04 9.81" +
                "C7.5 9.31 6.79 9 6 9c-1.66 0-3 1.34-3 3s1.34 3 3 3c.79 0 1.5-.31 2.04-.81l7.12 4.16" +
                "c-.05.21-.08.43-.08.65 0 1.61 1.31 2.92 2.92 2.92 1.61 0 2.92-1.31 2.92-2.92s-1.31-2.92-2.92-2.92z",
        )
    }

    @JvmStatic
    fun share(): ImageVector = shareIcon
}

/**
 * Holds the edit icon, which is built through SheetIcons.filled on the first edit() call.
 */
object EditIcons {
    private val editIcon by lazy {
        SheetIcons.filled(
            "Filled.Edit",
            "M3 17.25V21h3.75L17.81 9.94l-3.75-3.75L3 17.25zM20.71 7.04c.39-.39.39-1.02 0-1.41l-2.34-2.34" +
                "c-.39-.39-1.02-.39-1.41 0l-1.83 1.83 3.75 3.75 1.83-1.83z",
        )
    }

    @JvmStatic
    fun edit(): ImageVector = editIcon
}

/**
 * Holds the delete icon, which is built on the first delete() call and reused after that.
 */
object DeleteIcons {
    private val deleteIcon by lazy {
        SheetIcons.filled("Filled.Delete", "M6 19c0 1.1.9 2 2 2h8c1.1 0 2-.9 2-2V7H6v12zM19 4h-3.5l-1-1h-5l-1 1H5v2h14V4z")
    }

    @JvmStatic
    fun delete(): ImageVector = deleteIcon
}

/**
 * Holds the group icon that members() returns; it is built once, on first use.
 */
object MemberIcons {
    private val groupIcon by lazy {
        SheetIcons.filled(
            "Filled.Group",
            "M16 11c1.66 0 2.99-1.34 2.99-3S17.66 5 16 5c-1.66 0-3 1.34-3 3s1.34 3 3 3zm-8 0c1.66 0 2.99-1.34 2.99-3" +
                "S9.66 5 8 5C6.34 5 5 6.34 5 8s1.34 3 3 3zm0 2c-2.33 0-7 1.17-7 3.5V19h14v-2.5c0-2.33-4.67-3.5-7-3.5z" +
                "m8 0c-.29 0-.62.02-.97.05 1.16.84 1.97 1.97 1.97 3.45V19h6v-2.5c0-2.33-4.67-3.5-7-3.5z",
        )
    }

    @JvmStatic
    fun members(): ImageVector = groupIcon
}

// Caches of the icons that ProjectActionsSheet builds inline from path data on first use.
object UnarchiveIconCache {
    @JvmField
    var icon: ImageVector? = null
}

object LabelIconCache {
    @JvmField
    var icon: ImageVector? = null
}

/**
 * Two separate icon slots, each of which stays null until something assigns it.
 */
object IconCache {
    @JvmField
    var monetizationOn: ImageVector? = null

    @JvmField
    var handshake: ImageVector? = null
}

/**
 * A single bar-chart slot that starts null, like the other caches.
 */
object ChartIconCache {
    @JvmField
    var barChart: ImageVector? = null
}
