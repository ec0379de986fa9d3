/*
 * Callback that takes a boxed Integer and stores it into the held MutableIntState; every kind ends
 * in the same setIntValue call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import net.nortetra.cowspent.android.settings.PreferencesActivity;

public final class IntValueSetter implements tt0 {
    public final int kind;
    public final MutableIntState state;

    public IntValueSetter(int i, MutableIntState state) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        // A null argument fails here on unboxing, before any kind is checked.
        int value = (Integer) obj;
        switch (kind) {
            case 0:
                state.setIntValue(value);
                return unit;
            case 1: {
                int defaultCode = PreferencesActivity.DEFAULT_CODE;
                state.setIntValue(value);
                return unit;
            }
            default:
                state.setIntValue(value);
                return unit;
        }
    }
}
