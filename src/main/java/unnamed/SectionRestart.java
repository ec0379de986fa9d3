/*
 * Reruns a bill-edit section from its stored arguments, giving it its original change flags with
 * the force bit added.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;

/** Runs a section again with the same arguments: 0 {@code splitFields}, 1 {@code payerField}. */
public final class SectionRestart implements Function2<Composer, Integer, Unit> {
    public final BillEditState state;
    public final boolean enabled;
    public final int changed;
    /**
     * 0 selects splitFields, and any other value selects payerField.
     */
    public final int section;

    public SectionRestart(BillEditState state, boolean enabled, int changed, int section) {
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
        this.section = section;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedNow) {
        // Computed once, before the branch, so both sections get identical flags. The flags
        // Compose passes to invoke are not used. For example, stored 4 becomes 5 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (section == 0) {
            BillEditSections.splitFields(state, enabled, composer, flags);
        } else {
            BillEditSections.payerField(state, enabled, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
