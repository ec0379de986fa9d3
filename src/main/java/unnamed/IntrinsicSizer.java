/*
 * Declares four integer size queries that take a screen density; the two width queries also take a
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizer {

    public int minHeight(
        ScreenDensity density);

    public int minWidthForDirection(
        ScreenDensity density,
        LayoutDirection layoutDirection);

    public int maxHeight(
        ScreenDensity density);

    public int maxWidthForDirection(
        ScreenDensity density,
        LayoutDirection layoutDirection);
}
