package unnamed;

/** String concatenation as decompiled code names it. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        // A null argument is appended as the text "null"; nothing throws.
        return first + second + third;
    }
}
