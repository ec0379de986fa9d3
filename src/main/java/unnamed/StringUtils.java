/*
 * Static text helper whose abbreviate method shortens a string to a given width, ending it with
 * "...".
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.regex.Pattern;

/**
 * text-related utilities
 *
 */
public abstract class StringUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    public static String abbreviate(String str, int i) {
        if (str != null) {
            str.length();
        }
        // Returns str unchanged when it is null or empty. The "..." element is never empty, so it
        // never triggers the return.
        if (Array.getLength(new CharSequence[]{str, "..."}) != 0) {
            for (int index = NONE; index < 2; index++) {
                CharSequence charSequence = new CharSequence[]{str, "..."}[index];
                if (charSequence == null || charSequence.length() == 0) {
                    return str;
                }
            }
        }
        // This check comes after the null/empty return, so a null or empty str with a width under
        // 4 is returned without throwing.
        if (i < 4) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width is %d", 4));
        }
        int length = str.length();
        // Strings no longer than the width are returned as they are.
        if (length <= i) {
            return str;
        }
        // length is never negative, so offset starts at 0.
        int offset = length < 0 ? length : NONE;
        int innerWidth = i - 3;
        if (length - offset < innerWidth) {
            offset = length - innerWidth;
        }
        if (offset <= 4) {
            // With offset 0 this returns the first i-3 characters followed by "...". For example,
            // "abcdefghij" with width 6 gives "abc...", which is exactly 6 characters.
            return str.substring(NONE, innerWidth) + "...";
        }
        if (i < 7) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width with offset is %d", 7));
        }
        int end = (i + offset) - 3;
        if (end < length) {
            return "..." + abbreviate(str.substring(offset), innerWidth);
        }
        return "..." + str.substring(length - innerWidth);
    }
}
