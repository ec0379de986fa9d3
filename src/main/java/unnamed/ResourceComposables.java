/*
 * Static entry points for Java callers: string lookups, with and without format arguments, and the
 * icon button, all passed to UiKit unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** String resources and the icon button for decompiled Java code. */
public final class ResourceComposables {
    private ResourceComposables() {
    }

    public static String stringResource(int id, Composer composer) {
        return UiKit.stringResource(id, composer);
    }

    /**
     * This overload is chosen when format arguments are given; they reach UiKit.stringResourceArgs
     * as one array.
     */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return UiKit.stringResourceArgs(id, formatArgs, composer);
    }

    /**
     * changed and defaults are passed through as they are, so the caller must supply Compose's bit
     * masks.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed, int defaults) {
        UiKit.iconButton(onClick, modifier, enabled, content, composer, changed, defaults);
    }
}
