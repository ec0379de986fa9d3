/*
 * Builds a fixed set of shared static ValueHolder and CodecPair objects when the class is first
 * initialized. Each one pairs two function objects chosen by an integer selector. It also offers
 * applyOrFalse, a wrapper around a Decoder call that never returns null. The class is abstract and
 * has no instance members, so it is used only through its static fields and method. Its static
 * fields and static blocks run in source order.
 */
package unnamed;

public abstract class CodecRegistry {
    static {
        // instance is not kept
        new ValueHolder(21, new ValueType(9, (byte) 0), new DecodeFunction(7));
    }

    /**
     * Static initialization runs in textual order, so the unstored holder in the static block
     * above is built before this field. That constructor call still runs, even though no reference
     * to its result is kept.
     */
    public static final ValueHolder INT_CODEC = new ValueHolder(21, new ValueType(16, (byte) 0), new DecodeFunction(19));
    public static final ValueHolder FLOAT_CODEC = new ValueHolder(21, new androidx.compose.ui.text.b(), new androidx.compose.ui.text.c());
    public static final ValueHolder SHORT_CODEC = new ValueHolder(21, new EncodeFunction(4), new TransformFunction(2));
    public static final ValueHolder BOOL_CODEC = new ValueHolder(21, new EncodeFunction(6), new TransformFunction(3));
    public static final ValueHolder CHAR_CODEC = new ValueHolder(21, new ValueType(14, (byte) 0), new DecodeFunction(16));
    public static final ValueHolder LONG_CODEC = new ValueHolder(21, new ValueType(25, (byte) 0), new DecodeFunction(27));
    public static final ValueHolder STRING_CODEC = new ValueHolder(21, new EncodeFunction(5), new TransformFunction(4));
    public static final ValueHolder DATE_CODEC = new ValueHolder(21, new EncodeFunction(7), new TransformFunction(5));
    public static final ValueHolder BYTES_CODEC = new ValueHolder(21, new EncodeFunction(8), new DecodeFunction(6));
    public static final ValueHolder ARRAY_CODEC = new ValueHolder(21, new ValueType(10, (byte) 0), new DecodeFunction(8));
    public static final ValueHolder LIST_CODEC = new ValueHolder(21, new ValueType(11, (byte) 0), new DecodeFunction(9));
    public static final ValueHolder SET_CODEC = new ValueHolder(21, new ValueType(12, (byte) 0), new DecodeFunction(10));
    public static final ValueHolder MAP_CODEC = new ValueHolder(21, new ValueType(13, (byte) 0), new DecodeFunction(11));
    public static final ValueHolder ENUM_CODEC = new ValueHolder(21, new ValueType(15, (byte) 0), new DecodeFunction(12));

    static {
        // instance is not kept
        new ValueHolder(21, new ValueType(17, (byte) 0), new DecodeFunction(13));
    }

    /**
     * The second unstored holder is built between ENUM_CODEC and this field, so any constructor
     * effects happen at that point in the sequence.
     */
    public static final ValueHolder OBJECT_CODEC = new ValueHolder(21, new ValueType(18, (byte) 0), new DecodeFunction(14));

    /**
     * Most CodecPair fields take their DecodeFunction or TransformFunction first and their
     * ValueType or EncodeFunction second, the reverse of the ValueHolder argument order. Moving a
     * field between the two types therefore means swapping its arguments too.
     */
    public static final CodecPair URI_CODEC = new CodecPair(SharedFunction.DEFAULT, SingletonFunction.INSTANCE);
    public static final CodecPair UUID_CODEC = new CodecPair(new DecodeFunction(15), new ValueType(19, (byte) 0));
    public static final CodecPair URL_CODEC = new CodecPair(new DecodeFunction(17), new ValueType(20, (byte) 0));
    public static final CodecPair COLOR_CODEC = new CodecPair(new DecodeFunction(18), new ValueType(21, (byte) 0));
    public static final ValueHolder SIZE_CODEC = new ValueHolder(21, new ValueType(22, (byte) 0), new DecodeFunction(20));
    public static final ValueHolder RECT_CODEC = new ValueHolder(21, new ValueType(23, (byte) 0), new DecodeFunction(21));
    public static final CodecPair POINT_CODEC = new CodecPair(new DecodeFunction(22), new ValueType(24, (byte) 0));
    public static final CodecPair BIG_CODEC = new CodecPair(new DecodeFunction(23), new ValueType(26, (byte) 0));
    public static final CodecPair DECIMAL_CODEC = new CodecPair(new DecodeFunction(24), new ValueType(27, (byte) 0));
    public static final ValueHolder CALENDAR_CODEC = new ValueHolder(21, new ValueType(28, (byte) 0), new DecodeFunction(25));
    public static final ValueHolder LOCALE_CODEC = new ValueHolder(21, new ValueType(29, (byte) 0), new DecodeFunction(26));

    public static final ValueHolder NULL_CODEC = new ValueHolder(21, new EncodeFunction(0), new DecodeFunction(28));
    public static final CodecPair ANY_CODEC = new CodecPair(new DecodeFunction(29), new EncodeFunction(1));
    public static final CodecPair INSTANT_CODEC = new CodecPair(new TransformFunction(0), new EncodeFunction(2));
    public static final CodecPair DURATION_CODEC = new CodecPair(new TransformFunction(1), new EncodeFunction(3));

    /**
     * Returns fn.decode(ctx, arg) unless arg is null or decode yields null, and gives
     * Boolean.FALSE in both of those cases. A null arg skips fn entirely and returns FALSE, while
     * a decoded value of 42 passes through unchanged. Callers never get null back, but they cannot
     * tell a real FALSE result from a missing one.
     */
    public static final Object applyOrFalse(Object arg, Decoder fn, DecodeContext ctx) {
        Object result = !(arg == null) ? fn.decode(ctx, arg) : null;
        return (result == null) ? Boolean.FALSE : result;
    }
}
