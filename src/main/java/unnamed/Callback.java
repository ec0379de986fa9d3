package unnamed;

import net.nortetra.cowspent.android.about.AboutActivity;
import net.nortetra.cowspent.android.account.AccountViewModel;
import net.nortetra.cowspent.android.bill_label.LabelBillsActivity;
import net.nortetra.cowspent.android.project.edit.EditProjectViewModel;
import net.nortetra.cowspent.model.DBProject;

/**
 * Single Producer that dispatches on caseIndex. Each case casts payload to the type it expects, so
 * pairing an index with a payload of another type throws ClassCastException inside produce().
 * Cases that only cause a side effect return VoidResult.INSTANCE.
 *
 * <p>The app's branches are here (0, 1, 6, 17, 20 and 28; 1 clears the account screen's logout
 * preview); the library branches are in Callback.2.java, which stays out of the build.
 */
public final class Callback implements Producer {
    public final int caseIndex;
    public final Object payload;

    public Callback(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object produce() {
        switch (this.caseIndex) {
            case 0:
                ((AboutActivity) this.payload).finish();
                return VoidResult.INSTANCE;
            case 1:
                ((AccountViewModel) this.payload).currentAccount.setValue(null);
                return VoidResult.INSTANCE;
            case 6:
                return VoidResult.INSTANCE;
            case 17:
                return (DBProject) this.payload;
            case 20:
                ((EditProjectViewModel) this.payload).setError(null);
                return VoidResult.INSTANCE;
            case 28:
                ((LabelBillsActivity) this.payload).finish();
                return VoidResult.INSTANCE;
            default:
                throw new IllegalArgumentException("Callback has no branch " + this.caseIndex);
        }
    }

    /** What a branch that only causes a side effect returns: Kotlin's Unit. */
    private static final class VoidResult {
        static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    }
}
