package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * A scaffold's content padding as the decompiled code types it (the QR code scanner's content casts
 * its argument to it): the PaddingValues it is made from, equal where they are.
 */
class ContentPadding(private val padding: PaddingValues) : PaddingValues by padding {
    /**
     * Equality depends only on the wrapped padding, so two wrappers of equal padding are equal.
     * hashCode follows the same value.
     */
    override fun equals(other: Any?): Boolean = other is ContentPadding && other.padding == padding

    override fun hashCode(): Int = padding.hashCode()
}
