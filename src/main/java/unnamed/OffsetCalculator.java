/*
 * Computes a long offset from a size, the available space and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {
    long calculateOffset(long size, long available, LayoutDirection layoutDirection);
}
