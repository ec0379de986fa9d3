/*
 * Sets the held MutableState to true when kind is 2 or 5 and to false for every other kind,
 * including kinds not listed above, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Opens (kinds 2 and 5) or closes (kinds 3, 4 and 6) the dialog whose flag it holds. */
public final class StateToggle implements ActionCallback {
    public final MutableState shown;
    public final int kind;

    public StateToggle(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        shown.setValue(kind == 2 || kind == 5);
        return Unit.INSTANCE;
    }
}
