/*
 * Receives the date chosen in a date picker, writes year, month and day into the bill activity's
 * shared Calendar, and hands the resulting moment to the view model as epoch seconds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import net.nortetra.cowspent.android.bill_edit.EditBillActivity;

public final class BillDateListener implements DatePickerDialog.OnDateSetListener {

    public final EditBillActivity activity;

    public BillDateListener(EditBillActivity editBillActivity) {
        this.activity = editBillActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        EditBillActivity editBillActivity = this.activity;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as the picker delivers it) and
        // DAY_OF_MONTH. The time of day keeps whatever the calendar already held.
        editBillActivity.calendar.set(1, i);
        Calendar calendar = editBillActivity.calendar;
        calendar.set(2, i2);
        calendar.set(5, i3);
        // Integer division by 1000 truncates milliseconds down to whole seconds.
        editBillActivity.getViewModel().setTimestamp(calendar.getTimeInMillis() / 1000);
    }
}
