/*
 * Selection callback for a label picker. It stores the chosen item in the selection state and then
 * marks the visible state as shown. Mode 0 expects a DBCategory and every other mode a
 * DBPaymentMode. Casting a value of the other type throws ClassCastException, and the getClass
 * call throws NullPointerException on null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

public final class LabelSelectionCallback implements Function1<Object, Unit> {

    /**
     * 0 selects the category branch; any other value selects the payment-mode branch.
     */
    public final int mode;
    public final MutableState selection;
    public final MutableState visible;

    public LabelSelectionCallback(MutableState selection, MutableState visible, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.visible = visible;
    }

    @Override
    public final Unit invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState visible = this.visible;
        MutableState selection = this.selection;
        switch (mode) {
            case 0:
                DBCategory category = (DBCategory) value;
                category.getClass();
                selection.setValue(category);
                net.nortetra.cowspent.android.label.LabelComponents.setShown(visible, true);
                return unit;
            default:
                DBPaymentMode paymentMode = (DBPaymentMode) value;
                paymentMode.getClass();
                selection.setValue(paymentMode);
                net.nortetra.cowspent.android.label.LabelComponents.setShown(visible, true);
                return unit;
        }
    }
}
