package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** {@code RowScope.weight(modifier, weight)} (fill = true) for decompiled Java code. */
public final class WeightScope {
    private WeightScope() {
    }

    public static Modifier weight(RowScope scope, Modifier modifier, float weight) {
        // With fill set to true, the child fills all the width its weight gives it. A weight of 0
        // or less throws IllegalArgumentException.
        return scope.weight(modifier, weight, true);
    }
}
