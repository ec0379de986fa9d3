package unnamed;

public final class Velocity {

    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Copies a packed velocity, replacing its components with {@code x} and {@code y}.
     * A set bit in {@code mask} keeps the component of {@code packedValue} instead.
     *
     * @param packedValue the velocity to copy
     * @param x  the new x velocity element
     * @param y  the new y velocity element
     * @param mask components to keep from {@code packedValue}: 0x1 - x, 0x2 - y
     * @return a new packed velocity
     */
    public static long copy(long packedValue, float x, float y, int mask) {
        float x2 = (mask & 0x1) != 0
                ? getX(packedValue)
                : x;
        float y2 = (mask & 0x2) != 0
                ? getY(packedValue)
                : y;
        return (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
    }

    /**
     * Returns the x component of the velocity in pixels per second.
     */
    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    /**
     * Returns the y component of the velocity in pixels per second.
     */
    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /**
     * Returns the difference of two velocities.
     */
    public static final long minus(long j, long j2) {
        float x = getX(j) - getX(j2);
        float y = getY(j) - getY(j2);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns the sum of two velocities.
     */
    public static final long plus(long j, long j2) {
        float x = getX(j2) + getX(j);
        float y = getY(j2) + getY(j);
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Multiplies the components of a velocity by a scalar.
     */
    public static final long times(float f, long j) {
        float x = getX(j) * f;
        float y = getY(j) * f;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Returns a human-readable string representation of a velocity in the format "(x, y) px/sec".
     */
    public static String toStringPacked(long packedValue) {
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Velocity && packedValue == ((Velocity) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return Velocity.toStringPacked(packedValue);
    }
}
