package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cases 17 and 25: sets the state to false (closes the add-member dialog, or a drop-down menu). */
public final class ExpandCallback implements Function0 {
    public final MutableState state;
    public final int caseId;

    public ExpandCallback(MutableState state, int caseId) {
        this.state = state;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        // The state only ever goes to false here, whatever the caseId.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
