/*
 * Searches a view tree depth-first for views carrying listener lists under the
 * R.id.tag_unhandled_key_listeners tag. findListeningView descends only into views present in
 * attachedViews, whose weak keys do not keep views alive.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import net.nortetra.cowspent.R;

public final class UnhandledKeyEventManager {

    public static final ArrayList pool;
    public WeakHashMap attachedViews;
    public SparseArray keyPayloads;
    public WeakReference rootView;

    static {
        ArrayList arrayList = new ArrayList();
        pool = arrayList;
    }

    public final View findListeningView(View v) {

        WeakHashMap attachedViews = this.attachedViews;
        if (attachedViews != null && attachedViews.containsKey(v)) {
            if ((v instanceof ViewGroup)) {
                // Children are tried from last to first, and a match deeper in the tree is
                // returned before the parent's own tag is examined.
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i += -1) {
                    View child = ((ViewGroup) v).getChildAt(i);
                    View view = findListeningView(child);
                    if (view != null) {
                        return view;
                    }
                }
            }

            ArrayList tag = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
            if (tag != null) {
                int last = tag.size() - 1;
                if (last >= 0) {
                    tag.get(last).getClass();
                    RuntimeChecks.fail();
                }
            }
        }

        return null;
    }
}
