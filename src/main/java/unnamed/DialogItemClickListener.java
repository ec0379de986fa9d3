/*
 * Handles an item click in an alert dialog's list. It passes the clicked position and the held
 * dialog to the params' click listener, then dismisses the dialog unless dismissOnClick is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final AlertDialogHolder dialog;

    public DialogItemClickListener(AlertParams alertParams, AlertDialogHolder alertDialogHolder) {
        this.params = alertParams;
        this.dialog = alertDialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogInterface.OnClickListener onClickListener = this.params.onClickListener;
        onClickListener.onClick(this.dialog.dialog, i);
        if (this.params.dismissOnClick) {
            return;
        }
        // Runs only after the listener has returned.
        this.dialog.dialog.dismiss();
    }
}
