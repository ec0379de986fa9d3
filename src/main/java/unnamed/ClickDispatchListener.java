/*
 * Routes an item click to one of two handlers chosen by kind. Kind 0 forwards the click to a
 * choice dialog's own list and closes the dialog. Any other kind fills a dropdown text view from
 * the chosen row, notifies that view's click listener and closes its popup. target must be the
 * object that matches kind, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ClickDispatchListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChoiceDialog dialog = (ChoiceDialog) target;
                AdapterView listView = dialog.listView;
                listView.setSelection(position);
                // performItemClick is attempted only when the dialog's list has a listener to
                // receive it; the selection is moved either way.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, dialog.adapter.getItemId(position));
                }
                dialog.dismiss();
                return;
            }
            default: {
                DropdownTextView textView = (DropdownTextView) target;
                ListPopup popup = textView.popup;
                // A negative position means no row was clicked, so the text comes from the popup's
                // selected item while the popup is showing, or from null when it is hidden.
                textView.setText(DropdownTextView.convertSelection(textView,
                        position < 0 ? !popup.window.isShowing() ? null : popup.listView.getSelectedItem() : textView.getAdapter().getItem(position)),
                        false);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // without a clicked row, report the popup's current selection instead
                    if (view == null || position < 0) {
                        if (!popup.window.isShowing()) {
                            view = null;
                        } else {
                            view = popup.listView.getSelectedView();
                        }
                        // Example: position -1 with the popup hidden reports a null view, position
                        // -1 and id Long.MIN_VALUE to the listener.
                        position = !popup.window.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
                        if (!popup.window.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.listView.getSelectedItemId();
                        }
                    }
                    onItemClickListener.onItemClick(popup.listView, view, position, id);
                }
                popup.dismiss();
                return;
            }
        }
    }
}
