/*
 * Click callback that opens the colour dialog: it copies the captured colour into the int state
 * the dialog reads, then sets the shown flag to true.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the colour dialog on the current value. */
public final class ColorPickerCallback implements Function0<Object> {
    public final int value;
    public final MutableIntState holder;
    public final MutableState shown;

    public ColorPickerCallback(int value, MutableIntState holder, MutableState shown) {
        this.value = value;
        this.holder = holder;
        this.shown = shown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Seeding the holder before showing means the dialog opens on this value, not on one left
        // from an earlier opening.
        holder.setIntValue(value);
        shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
