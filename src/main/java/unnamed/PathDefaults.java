package unnamed;

import kotlin.collections.EmptyList;

/** {@code androidx.compose.ui.graphics.vector.EmptyPath} (an empty list) as decompiled code names it. */
public final class PathDefaults {
    /**
     * A shared, read-only empty list. A path built from it has no nodes.
     */
    public static final EmptyList EMPTY_PATH = EmptyList.INSTANCE;

    private PathDefaults() {
    }
}
