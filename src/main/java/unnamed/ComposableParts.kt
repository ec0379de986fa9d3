/*
 * Holds the bill editor's field labels and icons as @JvmField composable lambdas, which Java reads
 * as static fields, plus a clickable wrapper. The amount's label reads a string resource. Every
 * other field takes a shared instance from ComposeContentLambdaKit's table by index. BillIcons
 * builds two filled icons from path strings through SheetIcons.filled.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.nortetra.cowspent.R

/** The fixed labels and icons of the bill editor's fields; all but the amount's are ComposeContentLambda's. */
object ComposableParts {
    @JvmField
    val amountLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_amount)) }

    /**
     * A null content description gives the icon no text for accessibility services.
     */
    @JvmField
    val amountIcon: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, null) }

    /**
     * content(index) reads a fixed array of 29 instances, so each read returns the same lambda,
     * and an index outside 0 to 28 throws ArrayIndexOutOfBoundsException.
     */
    @JvmField
    val titleLabel: @Composable () -> Unit = ComposeContentLambdaKit.content(13)

    @JvmField
    val titleIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(14)

    @JvmField
    val commentLabel: @Composable () -> Unit = ComposeContentLambdaKit.content(20)

    @JvmField
    val commentIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(21)

    @JvmField
    val repeatIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(19)

    @JvmField
    val dateIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(15)

    @JvmField
    val timeIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(16)

    @JvmField
    val selectAllIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(18)

    @JvmField
    val clearAllIcon: @Composable () -> Unit = ComposeContentLambdaKit.content(17)

    /** `Modifier.clickable(enabled, onClickLabel, onClick)` with its `$default` mask. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        unnamed.clickable(modifier, enabled, label, onClick, defaults)
}

/** Material filled icons of the bill editor that the icon library here lacks, from their path data. */
object BillIcons {
    /**
     * by lazy builds the vector once, on first access, with Kotlin's default synchronized mode.
     * The two string pieces are joined into one path first.
     */
    val duplicate by lazy {
        SheetIcons.filled(
            "Filled.ContentCopy",
            "M16 1H4c-1.1 0-2 .9-2 2v14h2V3h12V1zm3 4H8c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h11c1.1 0 2-.9 2-2V7" +
                "c0-1.1-.9-2-2-2zm0 16H8V7h11v14z",
        )
    }
    /**
     * Built lazily in the same way as duplicate.
     */
    val save by lazy {
        SheetIcons.filled(
            "Filled.Save",
            "M17 3H5c-1.11 0-2 .9-2 2v14c0 1.1.89 2 2 2h14c1.1 0 2-.9 2-2V7l-4-4zm-5 16c-1.66 0-3-1.34-3-3" +
                "s1.34-3 3-3 3 1.34 3 3-1.34 3-3 3zm3-10H5V5h10v4z",
        )
    }
}
