package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The confirm button of the restore dialog: hands the chosen items on. */
public final class ItemsLambda implements Function2<Object, Object, Object> {
    public final Function1 onSelect;
    public final List items;

    public ItemsLambda(int kind, Function1 onSelect, List items) {
        this.onSelect = onSelect;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsParts.DialogButton(android.R.string.ok, () -> {
                onSelect.invoke(new ArrayList<>(items));
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
