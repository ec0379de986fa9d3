package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The label icon of the main screen's action that labels the bills without a category. */
object LabelIcons {
    /**
     * Built on first use and then shared, so every labelIcon call returns the same ImageVector.
     */
    private val label by lazy {
        SheetIcons.filled(
            "AutoMirrored.Filled.Label",
            "M17.63 5.84C17.27 5.33 16.67 5 16 5L5 5.01C3.9 5.01 3 5.9 3 7v10c0 1.1.9 1.99 2 1.99L16 19" +
                "c.67 0 1.27-.33 1.63-.84L22 12l-4.37-6.16z",
        )
    }

    @JvmStatic
    fun labelIcon(): ImageVector = label
}
