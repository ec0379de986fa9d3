/*
 * Draws a drop-down entry's label as Material text, passing only the label and the composer and
 * leaving every other Text parameter at its default.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The text of a drop-down menu entry (a DropdownMenuItem's row content). */
public final class EntryLabel implements Function3<Object, Object, Object, Object> {
    public final ListEntry entry;

    public EntryLabel(int id, ListEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The zeros and nulls are not styling choices; the final mask tells Text to use its own
        // defaults for them.
        MaterialText.text(entry.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
