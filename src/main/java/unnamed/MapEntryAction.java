/*
 * Dialog content for a list setting. It receives an untyped composer and changed value, unboxes
 * them, and then either renders SettingsParts.OptionList with the stored options map, selected
 * key, selection callback and shown state, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The body of a list setting's dialog: one radio row per option. */
public final class MapEntryAction implements Function2<Object, Object, Object> {
    public final Map options;
    public final String selectedKey;
    public final Function1 onSelect;
    public final MutableState shown;

    public MapEntryAction(Map options, String selectedKey, Function1 onSelect, MutableState shown, int kind) {
        this.options = options;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.shown = shown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // changed arrives as Object, so it is cast to Integer and unboxed before masking. A null
        // or non-Integer value throws at this cast.
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SettingsParts.OptionList(options, selectedKey, onSelect, shown, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
