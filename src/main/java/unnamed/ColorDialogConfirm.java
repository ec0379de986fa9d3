package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The colour dialog's confirm button: reports the picked colour and closes the dialog. */
public final class ColorDialogConfirm implements Function2<Object, Object, Object> {
    public final Function1 onValueChange;
    public final MutableIntState holder;
    public final MutableState shown;

    public ColorDialogConfirm(Function1 onValueChange, MutableIntState holder, MutableState shown) {
        this.onValueChange = onValueChange;
        this.holder = holder;
        this.shown = shown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsParts.DialogButton(android.R.string.ok, () -> {
                onValueChange.invoke(holder.getIntValue());
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
