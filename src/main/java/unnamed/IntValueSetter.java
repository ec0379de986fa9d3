package unnamed;

import net.nortetra.cowspent.android.settings.PreferencesActivity;

/**
 * Callback that stores the received Integer into the state; every kind does the same store.
 */
public final class IntValueSetter implements tt0 {
    public final int kind;
    public final zy1 state;

    public IntValueSetter(int i, zy1 state) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        d23 unit = d23.a;
        zy1 state = this.state;
        int value = (Integer) obj;
        switch (kind) {
            case 0:
                state.h(value);
                return unit;
            case 1: {
                int defaultCode = PreferencesActivity.DEFAULT_CODE;
                state.h(value);
                return unit;
            }
            default:
                state.h(value);
                return unit;
        }
    }
}
