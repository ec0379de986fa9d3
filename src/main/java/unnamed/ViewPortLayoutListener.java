package unnamed;

import android.view.View;

/**
 * Listens for layout changes on a view and notifies a {@link ViewPortHost}
 * when the view's size changes.
 */
public final class ViewPortLayoutListener implements View.OnLayoutChangeListener {

    /**
     * The host notified when the view's size changes.
     */
    public final ViewPortHost viewPortController;

    /**
     * Constructs a new {@link ViewPortLayoutListener}.
     *
     * @param viewPortController The host notified when the view's size changes.
     */
    public ViewPortLayoutListener(final ViewPortHost viewPortController) {
        this.viewPortController = viewPortController;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Only a size change counts; a view that moves with the same width and height, such as
        // 0..100 shifting to 10..110, is ignored.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // The host is told first, then views are refreshed, then the viewport is re-read, so
            // the refresh sees the updated layout.
            viewPortController.onLayoutChanged();
            ViewUtils.refresh();
            viewPortController.getViewPort();
        }
    }
}
