/*
 * Lazily supplies one view-model object of the bound activity, picked by index: 0 gives the
 * default view-model provider factory, 1 the view-model store, and any other index the default
 * creation extras. Each invoke calls the activity's getter again instead of keeping the result.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import net.nortetra.cowspent.android.bill_edit.EditBillActivity;

public final class EditBillSupplier implements Function0<Object> {
    public final int index;
    public final EditBillActivity activity;

    public EditBillSupplier(EditBillActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComponentActivity activity = this.activity;
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
