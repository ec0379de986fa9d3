package unnamed;

/** A Compose colour of an ARGB int, packed. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long colorOf(int argb) {
        // Same as ConversionUtils.toComposeColor: 0xFF000000 gives opaque black.
        return ConversionUtils.toComposeColor(argb);
    }
}
