package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Case 14: puts the value it is given into the state (the member to edit). */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int caseId;

    public StateSetter(MutableState state, int caseId) {
        this.state = state;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
