package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.nortetra.cowspent.R

/** The fixed labels and icons of the bill editor's fields. */
object ComposableParts {
    @JvmField
    val amountLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_amount)) }

    @JvmField
    val amountIcon: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, null) }

    @JvmField
    val titleLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_what)) }

    @JvmField
    val titleIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }

    @JvmField
    val commentLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_comment)) }

    @JvmField
    val commentIcon: @Composable () -> Unit = { Icon(BillIcons.comment, null) }

    @JvmField
    val repeatIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, null) }

    @JvmField
    val dateIcon: @Composable () -> Unit = { Icon(Icons.Filled.DateRange, "Select Date") }

    @JvmField
    val timeIcon: @Composable () -> Unit = { Icon(BillIcons.accessTime, "Select Time") }

    @JvmField
    val selectAllIcon: @Composable () -> Unit = {
        Icon(BillIcons.doneAll, stringResource(R.string.setting_all), Modifier.size(20.dp))
    }

    @JvmField
    val clearAllIcon: @Composable () -> Unit = {
        Icon(BillIcons.removeDone, stringResource(R.string.setting_none), Modifier.size(20.dp))
    }

    /** `Modifier.clickable(enabled, onClickLabel, onClick)` with its `$default` mask. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        unnamed.clickable(modifier, enabled, label, onClick, defaults)
}

/** Material filled icons of the bill editor that the icon library here lacks, from their path data. */
object BillIcons {
    val comment by lazy {
        icon(
            "AutoMirrored.Filled.Comment", true,
            "M21.99 4c0-1.1-.89-2-1.99-2H4c-1.1 0-2 .9-2 2v12c0 1.1.9 2 2 2h14l4 4-.01-18zM18 14H6v-2h12v2z" +
                "M18 11H6V9h12v2zM18 8H6V6h12v2z",
        )
    }
    val accessTime by lazy {
        icon(
            "Filled.AccessTime", false,
            "M11.99 2C6.47 2 2 6.48 2 12s4.47 10 9.99 10C17.52 22 22 17.52 22 12S17.52 2 11.99 2z" +
                "M12 20c-4.42 0-8-3.58-8-8s3.58-8 8-8 8 3.58 8 8-3.58 8-8 8z",
            "M12.5 7H11v6l5.25 3.15.75-1.23-4.5-2.67z",
        )
    }
    val doneAll by lazy {
        icon(
            "Filled.DoneAll", false,
            "M18 7l-1.41-1.41-6.34 6.34 1.41 1.41L18 7zM22.24 5.59L11.66 16.17 7.48 12l-1.41 1.41L11.66 19l12-12" +
                "-1.42-1.41zM.41 13.41L6 19l1.41-1.41L1.83 12 .41 13.41z",
        )
    }
    val removeDone by lazy {
        icon(
            "Filled.RemoveDone", false,
            "M1.79 12l5.58 5.59L5.96 19 .37 13.41 1.79 12zM2.24 4.22L12.9 14.89l-1.28 1.28L7.44 12l-1.41 1.41" +
                "L11.62 19l2.69-2.69 4.89 4.89 1.41-1.41L3.65 2.81 2.24 4.22zM17.14 13.49L23.62 7 22.2 5.59" +
                "l-6.48 6.48 1.42 1.42zM17.96 7l-1.41-1.41-3.65 3.66 1.41 1.41L17.96 7z",
        )
    }
    val duplicate by lazy {
        icon(
            "Filled.ContentCopy", false,
            "M16 1H4c-1.1 0-2 .9-2 2v14h2V3h12V1zm3 4H8c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h11c1.1 0 2-.9 2-2V7" +
                "c0-1.1-.9-2-2-2zm0 16H8V7h11v14z",
        )
    }
    val save by lazy {
        icon(
            "Filled.Save", false,
            "M17 3H5c-1.11 0-2 .9-2 2v14c0 1.1.89 2 2 2h14c1.1 0 2-.9 2-2V7l-4-4zm-5 16c-1.66 0-3-1.34-3-3" +
                "s1.34-3 3-3 3 1.34 3 3-1.34 3-3 3zm3-10H5V5h10v4z",
        )
    }

    private fun icon(name: String, autoMirror: Boolean, vararg paths: String): ImageVector {
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
        for (path in paths) {
            builder.addPath(addPathNodes(path), fill = SolidColor(Color.Black))
        }
        return builder.build()
    }
}
