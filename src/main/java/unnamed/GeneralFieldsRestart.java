/*
 * Holds the arguments of one BillEditSections.generalFields call, namely the edit state, the
 * enabled flag, the date and time picker callbacks and the amount focus requester. Compose calls
 * it to rerun that composable when its scope restarts, with the same values and the same handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;

/** Runs {@code generalFields} again with the same arguments. */
public final class GeneralFieldsRestart implements Function2<Composer, Integer, Unit> {
    public final BillEditState state;
    public final boolean enabled;
    public final Function0 onPickDate;
    public final Function0 onPickTime;
    public final FocusRequester amountFocus;
    /**
     * The changed mask of the original call, kept so that the restart can replay it.
     */
    public final int changed;

    public GeneralFieldsRestart(BillEditState state, boolean enabled, Function0 onPickDate, Function0 onPickTime,
            FocusRequester amountFocus, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.onPickDate = onPickDate;
        this.onPickTime = onPickTime;
        this.amountFocus = amountFocus;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedNow) {
        // The flags Compose passes now are ignored. The stored mask gets its lowest bit set, which
        // Compose reads as a forced recomposition, and is passed through updateChangedFlags first.
        BillEditSections.generalFields(state, enabled, onPickDate, onPickTime, amountFocus, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
