/*
 * Draws the cancel button of a dialog when Compose has to run this content, and skips it
 * otherwise. Clicking the button sets the shared flag to false, which closes the dialog that reads
 * it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's cancel button (kinds 9 and 10): it closes the dialog whose flag it holds. */
public final class FlagToggle implements Function2<Object, Object, Object> {
    public final MutableState shown;
    public final int kind;

    public FlagToggle(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The lowest bit of changed and whether its two low bits differ from 2 decide whether the
        // button is drawn. When it is skipped, skipToGroupEnd keeps the composer's groups in step.
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsParts.DialogButton(android.R.string.cancel, () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
