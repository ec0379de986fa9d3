package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier that fills the size it is given ({@code Modifier.fillMaxSize()}), as the decompiled code types it. */
public final class FillModifier {
    public final Modifier modifier;

    public FillModifier(Modifier modifier) {
        // The modifier is kept exactly as given.
        this.modifier = modifier;
    }
}
