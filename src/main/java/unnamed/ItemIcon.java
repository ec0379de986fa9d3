package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

/** The icon of the selected label of a dropdown: kind 10 a category, 11 a payment mode (either may be null). */
public final class ItemIcon implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object item;

    public ItemIcon(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        String icon = null;
        if (item instanceof DBCategory) {
            icon = ((DBCategory) item).getIcon();
        } else if (item instanceof DBPaymentMode) {
            icon = ((DBPaymentMode) item).getIcon();
        }
        BillEditParts.LabelIcon(icon, composer, 0);
        return Unit.INSTANCE;
    }
}
