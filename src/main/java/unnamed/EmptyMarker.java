package unnamed;

import androidx.compose.runtime.Composer;

/** The value a composition slot holds before anything was remembered in it. */
public final class EmptyMarker {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    /**
     * The same object as EMPTY, under a second name.
     */
    public static final Object INSTANCE = EMPTY;

    private EmptyMarker() {
    }
}
