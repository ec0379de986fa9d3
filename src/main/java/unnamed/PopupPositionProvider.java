package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a popup relative to its anchor; window and content sizes arrive packed in longs.
 */
public interface PopupPositionProvider {
    /**
     * Calculates the position of the popup.
     *
     * @param anchorBounds The bounds of the anchor.
     * @param windowSize The size of the window.
     * @param layoutDirection the layout direction.
     * @param popupContentSize The size of the popup's content.
     */
    public long calculatePosition(
            IntBounds anchorBounds,
            long windowSize,
            LayoutDirection layoutDirection,
            long popupContentSize
    );
}
