package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The actions of a top bar (MultiContentLambda case 0), in a row at its end. */
public final class ActionsSlot implements Function2<Object, Object, Object> {
    public final Function3 actions;

    public ActionsSlot(Function3 actions, int id) {
        this.actions = actions;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed bits are not passed on. Passing 0 makes TopBarActions compare its
        // actions itself.
        ComposeHoldersKt.TopBarActions(actions, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
