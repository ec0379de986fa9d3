package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the custom colour dialog (kind 1): the colour picker on the dialog's colour, which
 * reports each change through {@code new IntValueSetter(1, holder)}. The picker
 * (helper/ColorPickerKt) is not in the build yet, so the body stays empty until it is.
 */
public final class SliderCallback implements Function2<Object, Object, Object> {
    public final MutableIntState holder;

    public SliderCallback(int kind, MutableIntState holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
