/*
 * Keeps a popup's list selection visible once an item is actually selected. A position of -1,
 * meaning nothing is selected, leaves the flag as it is.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup popup;

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    public PopupItemSelectedListener(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        if (position != -1) {
            PopupListView listView = this.popup.listView;
            // The popup's list view can be null, so it is checked first.
            if (listView != null) {
                listView.setListSelectionHidden(false);
            }
        }
    }
}
