package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of a drop-down menu entry: hands its value on and closes the menu. */
public final class EntrySelectAction implements Function0<Unit> {
    public final Function1 onSelect;
    public final ListEntry entry;
    public final MutableState expanded;

    public EntrySelectAction(Function1 onSelect, ListEntry entry, MutableState expanded) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.expanded = expanded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // onSelect gets the entry's value, not its label.
        onSelect.invoke(entry.value);
        // The menu closes after every pick, even one equal to the current value.
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
