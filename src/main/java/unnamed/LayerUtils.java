package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The key hash of an inline layout node, and string joining, for decompiled Java code. */
public final class LayerUtils {
    private LayerUtils() {
    }

    /**
     * applyKeyHash and setCompositeKeyHash do the same thing.
     */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer composer2) {
        ComposeJava.setCompositeKeyHash(hash, composer, setter, composer2);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer composer2) {
        ComposeJava.setCompositeKeyHash(hash, composer, setter, composer2);
    }

    public static String concat(String first, String second) {
        // A null operand becomes the text "null", as Java string concatenation does.
        return first + second;
    }
}
