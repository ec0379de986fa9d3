package unnamed;

import net.nortetra.cowspent.android.main.BillsListViewActivity;

/**
 * An activity result callback of the bills list that only checks that a result came; kind is
 * stored, but onResult does not read it. The library helpers of this R8-merged class are in
 * BackDispatcherCompat.2.java, out of the build.
 */
public final class BackDispatcherCompat implements ActivityResultHandler {
    public final int kind;

    public BackDispatcherCompat(int i) {
        kind = i;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        String tag = BillsListViewActivity.TAG;
        // Only a null check: a null result throws NullPointerException.
        result.getClass();
    }
}
