/*
 * Gives Java code the empty Modifier and SizeModifiers' fill, height and width modifiers; height
 * and width forward their modifier and dp value unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers for decompiled Java code; sizes in dp. */
public final class Defaults {
    /**
     * Modifier.Companion, the empty starting point for modifier chains.
     */
    public static final Modifier MODIFIER = Modifier.Companion;
    public static final Modifier fillWidth = SizeModifiers.fillMaxWidth;
    public static final Modifier fillSize = SizeModifiers.fillMaxSize;

    private Defaults() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
