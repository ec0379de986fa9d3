package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in scope where a layout node is made, as the decompiled code types them. */
public final class CompositionScope {
    /**
     * This is the map the scope was built with, held for its whole life.
     */
    public final CompositionLocalMap locals;

    public CompositionScope(CompositionLocalMap locals) {
        this.locals = locals;
    }
}
