package unnamed;

public final class SqlUtils {

    /** Puts a selection between a prefix and a suffix, e.g. inside a subquery. */
    public static String wrapSelection(String prefix, String selection, String suffix) {
        // Plain concatenation with no added spaces or parentheses; prefix and suffix must supply
        // their own.
        return prefix + selection + suffix;
    }
}
