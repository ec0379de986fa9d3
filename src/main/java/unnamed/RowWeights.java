package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The row scope of an inline row in decompiled Java code, for {@code Modifier.weight}. */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }

    /** {@code weight(fraction)} that fills its share. */
    public static Modifier weight(RowWeights scope, Modifier modifier, float fraction) {
        // fraction must be above zero or Modifier.weight throws; fill = true takes the whole
        // share.
        return RowScopeInstance.INSTANCE.weight(modifier, fraction, true);
    }
}
