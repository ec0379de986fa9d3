/*
 * Holds the arguments of one of two bill-edit composables so Compose can call them later as a
 * plain (Composer, Integer) block. One constructor captures the save button's inputs, the other
 * captures the category, payment-mode and repeat section together with its original change flags.
 * invoke picks the composable from kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;

/** Kind 1: the save button. Kind 0: runs {@code categoryModeRepeatFields} again with the same arguments. */
public final class SectionLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final BillEditState state;
    public final Function0 onSave;
    public final Context context;
    public final boolean enabled;
    public final List categories;
    public final List paymentModes;
    public final int changed;

    /**
     * Leaves categories, paymentModes and changed unset (null, null, 0); only the kind 0 branch
     * reads them.
     */
    public SectionLambda(int kind, BillEditState state, Function0 onSave, Context context, boolean editable) {
        this.kind = kind;
        this.state = state;
        this.onSave = onSave;
        this.context = context;
        this.enabled = editable;
        this.categories = null;
        this.paymentModes = null;
        this.changed = 0;
    }

    /**
     * Always kind 0; onSave and context stay null because only the save-button branch reads them.
     */
    public SectionLambda(BillEditState state, List categories, List paymentModes, boolean enabled, int changed) {
        this.kind = 0;
        this.state = state;
        this.onSave = null;
        this.context = null;
        this.enabled = enabled;
        this.categories = categories;
        this.paymentModes = paymentModes;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changedNow) {
        if (kind == 1) {
            // Passing 0 as the flags makes the button compare its arguments itself instead of
            // relying on earlier change information.
            BillEditParts.SaveButton(state, onSave, context, enabled, composer, 0);
        } else {
            // OR-ing 1 sets the force bit so the rerun is not skipped. For example, stored flags
            // of 0 become 1 before updateChangedFlags adjusts them for the new call.
            BillEditSections.categoryModeRepeatFields(state, categories, paymentModes, enabled, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
