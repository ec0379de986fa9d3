package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** String resources and the icon button for decompiled Java code. */
public final class UiKit {
    private UiKit() {
    }

    public static String stringResource(int id, Composer composer) {
        // This goes through StringResources.get rather than the library call below, so both paths
        // must agree on resource lookup.
        return StringResources.get(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] formatArgs, Composer composer) {
        // formatArgs are applied as in String.format. An argument missing for a placeholder throws
        // at lookup.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * Material {@code IconButton(onClick, modifier, enabled, content)}; R8 dropped the interaction source
     * argument, whose slot the flags keep.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content,
            Composer composer, int changed, int defaults) {
        // The flags are forwarded unchanged, so they must describe the callee's parameters,
        // including the null slot.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, content, composer, changed, defaults);
    }
}
