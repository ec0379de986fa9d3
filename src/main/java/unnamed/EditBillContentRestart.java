/*
 * Holds every argument of one BillEditSections.editBillContent call so that Compose can call it
 * again when its recompose scope restarts. The callbacks, lists and state are passed back
 * unchanged, so the restarted call draws the same screen with the same handlers. Only the Compose
 * bit masks are adjusted on the way back in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;

/** Runs {@code editBillContent} again with the same arguments. */
public final class EditBillContentRestart implements Function2<Composer, Integer, Unit> {
    public final BillEditState state;
    public final List categories;
    public final List paymentModes;
    public final Function0 onSave;
    public final Function0 onBack;
    public final Function0 onPickDate;
    public final Function0 onPickTime;
    public final Function0 onDelete;
    public final Function0 onExtraAction;
    public final Function0 onSecondExtraAction;
    /**
     * The last two fields are the changed and defaults masks of the original call; defaults tells
     * editBillContent which parameters took their default values and is replayed as it was.
     */
    public final int accessLevel;
    public final int changed;
    public final int defaults;

    public EditBillContentRestart(BillEditState state, List categories, List paymentModes, Function0 onSave,
            Function0 onBack, Function0 onPickDate, Function0 onPickTime, Function0 onDelete, Function0 onExtraAction,
            Function0 onSecondExtraAction, int accessLevel, int changed, int defaults) {
        this.state = state;
        this.categories = categories;
        this.paymentModes = paymentModes;
        this.onSave = onSave;
        this.onBack = onBack;
        this.onPickDate = onPickDate;
        this.onPickTime = onPickTime;
        this.onDelete = onDelete;
        this.onExtraAction = onExtraAction;
        this.onSecondExtraAction = onSecondExtraAction;
        this.accessLevel = accessLevel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedNow) {
        // The changed flags Compose passes now are ignored. The stored mask gets its lowest bit
        // set, which Compose reads as a forced recomposition, and updateChangedFlags adapts it for
        // a restarted call.
        BillEditSections.editBillContent(state, categories, paymentModes, onSave, onBack, onPickDate, onPickTime, onDelete,
                onExtraAction, onSecondExtraAction, accessLevel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
