package unnamed;

import net.nortetra.cowspent.android.bill_edit.EditBillActivity;

/**
 * Index 0 supplies the default factory, 1 the view model store, and any other value the creation
 * extras.
 */
public final class EditBillSupplier implements ActionCallback {
    public final int index;
    public final EditBillActivity activity;

    public EditBillSupplier(EditBillActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                return activity.defaultFactory();
            case 1:
                return activity.viewModelStore();
            default:
                return activity.creationExtras();
        }
    }
}
