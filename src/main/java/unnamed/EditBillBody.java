/*
 * Captures the bill editor's state, whether it is editable, the date and time picker callbacks,
 * the amount focus requester and the category and payment-mode lists. When called as a content
 * lambda with the inner padding of the surrounding layout, it draws BillEditParts.Body with that
 * padding and all of these values. The class adds nothing of its own beyond the captured
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The bill editor's fields, under the top bar. */
public final class EditBillBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final BillEditState state;
    public final boolean editable;
    public final Function0 onPickDate;
    public final Function0 onPickTime;
    public final FocusRequester amountFocus;
    public final List categories;
    public final List paymentModes;

    public EditBillBody(BillEditState state, boolean editable, Function0 onPickDate, Function0 onPickTime,
            FocusRequester amountFocus, List categories, List paymentModes) {
        this.state = state;
        this.editable = editable;
        this.onPickDate = onPickDate;
        this.onPickTime = onPickTime;
        this.amountFocus = amountFocus;
        this.categories = categories;
        this.paymentModes = paymentModes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        BillEditParts.Body(padding, state, editable, onPickDate, onPickTime, amountFocus, categories, paymentModes, composer, 0);
        return Unit.INSTANCE;
    }
}
