/*
 * Supplies one of three pieces of an EditProjectActivity's view-model setup, chosen by kind: 0
 * returns the default factory, 1 the view-model store, and any other value the default creation
 * extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import net.nortetra.cowspent.android.project.edit.EditProjectActivity;

public final class ProjectEditFieldSupplier implements ActionCallback {
    public final int kind;
    public final EditProjectActivity activity;

    public ProjectEditFieldSupplier(EditProjectActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}
