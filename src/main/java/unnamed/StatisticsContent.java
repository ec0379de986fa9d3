/*
 * Composable body for the statistics screen. When the composer does not skip, it renders a
 * container whose modifier is built with 12.0F and whose content is a SpendingChart made from the
 * captured density, states, lists and map. Otherwise it skips to the end of the group, and it
 * always returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;


import net.nortetra.cowspent.android.statistics.SpendingChart;

public final class StatisticsContent implements ComposableFunction2 {
    public final double density;
    public final MutableState title;
    public final List items;
    public final List labels;
    public final Map values;
    public final List entries;
    public final MutableState selection;
    public final MutableState onSelect;

    public StatisticsContent(double d, MutableState mutableState, List list, List list2, Map map, List list3, MutableState mutableState2, MutableState mutableState3) {
        this.density = d;
        this.title = mutableState;
        this.items = list;
        this.labels = list2;
        this.values = map;
        this.entries = list3;
        this.selection = mutableState2;
        this.onSelect = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument holds packed flags. Bit 0 is passed through, together with whether
        // the low two bits differ from 2. For example, flags 6 (low bits 2) pass false and flags 7
        // pass true.
        if (ComposeJava.shouldExecute(composer, ((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            // All eight captured values go to SpendingChart unchanged, in constructor order.
            ContentBox.render(CollectionUtils2.padding(Defaults.MODIFIER, 12.0F), null, ComposableLambdas.create(-849238112, new SpendingChart(this.density, this.title, this.items, this.labels, this.values, this.entries, this.selection, this.onSelect), composer), composer, 3078);
        } else {
            // In the skipped case, Compose keeps the content emitted earlier for this group.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
