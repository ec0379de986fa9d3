package unnamed;

import kotlin.ranges.RangesKt;

/** {@code coerceIn} for decompiled Java code. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Gives min when value is below it and max when above. A min greater than max throws.
     */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
