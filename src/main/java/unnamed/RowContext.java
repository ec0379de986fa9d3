package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The row scope of an inline row, for {@code Modifier.weight}. */
public final class RowContext {
    public static final RowContext instance = new RowContext();

    private RowContext() {
    }

    public static Modifier weight(RowContext scope, Modifier modifier, float fraction) {
        // fill = true makes the child take its whole weighted share. Modifier.weight throws unless
        // fraction is above zero.
        return RowScopeInstance.INSTANCE.weight(modifier, fraction, true);
    }
}
