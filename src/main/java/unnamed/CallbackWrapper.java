/*
 * A composable slot lambda that holds one callback and, by kind, draws either the settings top bar
 * with that callback as its back action (kind 26) or a dialog button labelled with the platform
 * cancel string.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable slots around one callback: 26 the settings top bar (back), 27 a dialog's cancel button. */
public final class CallbackWrapper implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final int kind;

    public CallbackWrapper(Function0 callback, int kind, byte marker) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The decision comes from bit 0 of the change bits and from whether their low two bits
        // equal 2; when the body need not run, skipToGroupEnd keeps the earlier output.
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            if (kind == 26) {
                SettingsParts.TopBar(callback, c, 0);
            } else {
                // Every kind other than 26 lands here, not only 27.
                SettingsParts.DialogButton(android.R.string.cancel, callback, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
