package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** {@code Updater.set(value, setter)} on the current layout node. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /**
     * The raw Function2 is passed on unchecked, so a setter with the wrong types fails only when
     * it runs.
     */
    public static void applySetter(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
