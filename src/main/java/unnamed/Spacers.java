package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** {@code Spacer(modifier)} for decompiled Java code. */
public final class Spacers {
    /** A fixed square gap. */
    public static Modifier square(Modifier m, float size) {
        // A dp square: width and height are both size.
        return SizeModifiers.size(m, size);
    }

    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The gap's size comes entirely from the modifier.
        LayoutWidgets.spacer(composer, modifier);
    }
}
