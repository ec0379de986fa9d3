package unnamed;

import androidx.compose.runtime.Composer;

/** Composer's Empty marker (a remembered slot not yet filled) under the minified name the decompiled code reads it by. */
public final class q40 {
    private q40() {
    }

    /**
     * A remembered value that is this object marks a slot that has not been filled yet.
     */
    public static final Object a = Composer.Companion.getEmpty();
}
