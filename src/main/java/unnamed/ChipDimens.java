/*
 * Describes chip styling: implementers supply background, foreground and alpha, while corner
 * radius 16, a 48 by 48 size, stroke 2 and unbounded height are defaults.
 */
package unnamed;

public interface ChipDimens {
    long getBackgroundColor();

    default float getCornerRadius() {
        return 16.0f;
    }

    default long getDefaultSize() {
        return ListContent.size(48.0f, 48.0f);
    }

    default float getMaxHeight() {
        return Float.MAX_VALUE;
    }

    long getForegroundColor();

    float getAlpha();

    default float getStrokeWidth() {
        return 2.0f;
    }
}
