package unnamed;

/** A packed colour, and the plain colours of the statistics screens. */
public final class ColorValue {
    /**
     * Both fields are set once, when the class loads.
     */
    public static final long black = ComposeJava.black();
    public static final long transparent = ComposeJava.transparent();
    /** Dark grey, 0xFF444444. */
    public static final long darkGray = 0xFF444444L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeJava.copyAlpha(alpha, color);
    }
}
