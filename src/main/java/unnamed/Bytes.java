/*
 * Static helpers: one scans an item list for an active item of the flagged type, the other tests
 * whether one byte array begins with another.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Bytes {
  public static final int DEFAULT = 0;

  public static boolean containsFlaggedItem(ItemList list) {
    for (int i = 0; i < list.items.size(); i++) {
      final Item value = list.get(i);
      if (value.active) {
        if (value.type == ItemTypes.FLAGGED) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean startsWith(byte[] prefix, byte[] outputPrefix) {
    // A shorter candidate can never match, and this check keeps the loop in bounds; an empty
    // prefix matches every array.
    if (outputPrefix.length < prefix.length) {
      return false;
    }
    for (int i = 0; i < prefix.length; i++) {
      if (outputPrefix[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }

  static {
    Charset.forName("UTF-8");
  }
}
