/*
 * Gives Java callers Compose's stringResource lookup. It passes the caller's Composer through and
 * 0 as the change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** {@code stringResource(id)} for decompiled Java Compose code. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
