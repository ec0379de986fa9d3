/*
 * Wraps an int emoji-matching mode and compares and hashes by that int alone; toString names 0, 1
 * and 2 and labels any other value as invalid.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    public static String a(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        // Any other value, such as 5, goes through bp0.d together with the "Invalid(value=" and
        // ")" fragments.
        return i == 2 ? "EmojiSupportMatch.All" : bp0.d(i, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof EmojiSupportMatch) && value == ((EmojiSupportMatch) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return a(value);
    }
}
