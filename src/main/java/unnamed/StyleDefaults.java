/*
 * Builds shared constants once in the static initializer: a vector converter made from two
 * ConversionFunction kinds, a NaN-filled size pair and a threshold spec around a packed offset.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final VectorConverter defaultPadding;
    public static final long packedEpsilon;
    public static final DimensionPair unsetSize;
    public static final ThresholdSpec defaultOffset;

    static {
        ConversionFunction toVector = new ConversionFunction(15);
        ConversionFunction fromVector = new ConversionFunction(16);
        unsetSize = new DimensionPair(Float.NaN, Float.NaN);
        defaultPadding = new VectorConverter(toVector, fromVector);
        // 0.01f packed into both the high and the low 32 bits
        packedEpsilon = (Float.floatToRawIntBits(0.01f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(0.01f) << 32);
        defaultOffset = new ThresholdSpec(new PackedOffset(packedEpsilon));
    }

}
