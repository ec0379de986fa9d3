package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.helper.ColorPickerKt;

/**
 * The body of the custom colour dialog (kind 1): the colour picker on the dialog's colour, which
 * reports each change through {@code new IntValueSetter(1, holder)}; the dialog's confirm button
 * saves it.
 */
public final class SliderCallback implements Function2<Object, Object, Object> {
    public final MutableIntState holder;

    /**
     * kind is not stored; this class has a single body.
     */
    public SliderCallback(int kind, MutableIntState holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Runs the picker unless the inputs are unchanged ((changed & 3) == 2) and the composer
        // can skip; in that case the whole group is skipped.
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // Reads the current colour on every run, so a colour stored through the setter appears
            // on the next recomposition.
            ColorPickerKt.ColorPicker(holder.getIntValue(), new IntValueSetter(1, holder), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
