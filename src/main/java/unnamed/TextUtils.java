package unnamed;

/** String tests as decompiled code names them. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean endsWith(String text, String suffix) {
        // This is case-sensitive, and an empty suffix always matches.
        return text.endsWith(suffix);
    }
}
