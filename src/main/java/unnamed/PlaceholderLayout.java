/*
 * A ViewGroup that holds one placeholder child, always measures itself as zero by zero, lays
 * nothing out and swallows layout requests. It is tagged so that the inspector hides it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.nortetra.cowspent.R;

public final class PlaceholderLayout extends ViewGroup {
    public int state;
    public final int childCount;
    public final ArrayList children;
    public final ArrayList childViews;
    public final ViewHolderPool measurePool;

    public PlaceholderLayout(Context context) {
        super(context);
        this.childCount = 5;
        this.children = new ArrayList();
        this.childViews = new ArrayList();
        this.measurePool = new ViewHolderPool(18);

        // With clipping off, children can still draw even though this view's own size is zero.
        setClipChildren(false);
        PlaceholderChildView childView = new PlaceholderChildView(context);
        addView(childView);
        // The one child is recorded in both lists as well as being added as a view.
        this.children.add(childView);
        this.childViews.add(childView);
        this.state = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Left empty so that layout requests from this view or its children stop here and never reach
     * the parent.
     */
    @Override
    public final void requestLayout() {
    }
}
