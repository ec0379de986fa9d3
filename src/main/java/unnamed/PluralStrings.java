/*
 * Lets Java callers use Compose's plural string lookup: get passes the id, count and format
 * arguments through with zero changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** {@code pluralStringResource(id, count, formatArgs)} for decompiled Java code. */
public final class PluralStrings {
    private PluralStrings() {
    }

    public static String get(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
