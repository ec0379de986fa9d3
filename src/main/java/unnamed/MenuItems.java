package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material {@code DropdownMenuItem} as the decompiled code calls it: R8 dropped interactionSource and
 * the constant default mask, so modifier, enabled and contentPadding take their defaults.
 */
public final class MenuItems {
    private MenuItems() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, Object content,
            Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(onClick, modifier, enabled, contentPadding, null, (Function3) content, composer,
                changed, (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
    }
}
