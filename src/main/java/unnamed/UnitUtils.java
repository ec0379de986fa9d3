/*
 * Passes a whole number to ViewHelpers.sp and returns the packed sp size.
 */
package unnamed;

/** Text sizes, packed. */
public final class UnitUtils {
    private UnitUtils() {
    }

    public static long sp(int value) {
        return ViewHelpers.sp(value);
    }
}
