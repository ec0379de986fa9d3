package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's string resource functions under their minified name, with the two the decompiled code calls. */
public final class fu0 {
    private fu0() {
    }

    /** {@code stringResource(id)}. */
    public static String A(int id, Composer composer) {
        // The trailing 0 tells Compose nothing about which arguments changed, so the function
        // reads them all.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** {@code pluralStringResource(id, count, formatArgs)}. */
    public static String v(int id, int count, Object[] formatArgs, Composer composer) {
        // formatArgs fills the string's placeholders, and count only picks the quantity form, e.g.
        // one or other.
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
