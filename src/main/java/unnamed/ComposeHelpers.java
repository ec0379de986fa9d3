package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function2;

/** Outlined Compose helpers named by decompiled Java code. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer composer2) {
        ComposeJava.setCompositeKeyHash(hash, composer, setter, composer2);
    }

    /** A path builder that starts with {@code moveTo(x, y)}. */
    public static PathBuilder pathStartingAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
