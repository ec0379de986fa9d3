/*
 * Handles an activity result according to kind, casting the target to the matching screen. Kind 5
 * reads scanned QR text from the result intent and tries one parser, then the other if the first
 * fails. It writes the bill's time and amount into the editor and refreshes it. Other kinds copy
 * an OK result onto the settings screen.
 */
package unnamed;

import android.content.Intent;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.bill_edit.EditBillActivity;
import net.nortetra.cowspent.android.settings.PreferencesActivity;

/**
 * The app's activity result callbacks, picked by kind: 5 takes the QR code scanner's result into
 * the bill editor, any other kind hands the settings screen's result on. The library callbacks of
 * this class are in TaskCallbackAdapter.2.java, out of the build.
 */
public final class TaskCallbackAdapter implements ActivityResultListener {
    public final int kind;
    public final Object target;

    public TaskCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 5: {
                EditBillActivity activity = (EditBillActivity) target;
                ActivityResultData result = (ActivityResultData) t;
                int requestCode = EditBillActivity.REQUEST_CODE;
                // Dereferences result, so a null result fails here with a NullPointerException
                // before any field is read.
                result.getClass();
                Intent intent;
                // -1 is Activity.RESULT_OK; a cancelled scan, a missing intent or a missing extra
                // leaves the editor untouched.
                if (result.resultCode == -1 && (intent = result.data) != null) {
                    String stringExtra = intent.getStringExtra("net.nortetra.cowspent.android.helper.key_qr_code");
                    if (stringExtra != null) {
                        try {
                            BktQrData parsedBkt = QrCodeParser.parseBkt(stringExtra);
                            Calendar calendar = activity.calendar;
                            calendar.setTimeInMillis(parsedBkt.date.getTime());
                            // The editor takes seconds, so milliseconds from the shared calendar
                            // are divided by 1000; for example, 5000 ms becomes 5.
                            activity.getBillEditor().setTimestamp(activity.calendar.getTimeInMillis() / 1000);
                            activity.getBillEditor().setAmountText(String.valueOf(parsedBkt.amount));
                            activity.getBillEditor().refresh();
                        }
                        catch (ParseException e) {
                            // Reached only when the first format fails to parse; the same text is
                            // then tried as the second format.
                            try {
                                A17QrData parsedA17 = QrCodeParser.parseA17(stringExtra);
                                LocalDateTime localDateTime = parsedA17.dateTime;
                                // This format may carry no time; then only the amount changes and
                                // the editor keeps its earlier timestamp.
                                if (localDateTime != null) {
                                    activity.calendar.setTimeInMillis(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                                    activity.getBillEditor().setTimestamp(activity.calendar.getTimeInMillis() / 1000);
                                }
                                activity.getBillEditor().setAmountText(String.valueOf(parsedA17.amount));
                                activity.getBillEditor().refresh();
                            }
                            catch (ParseException e2) {
                                // Both formats failed, so the user sees an error and nothing in
                                // the editor changes.
                                SizeUtils.showMessage(activity, activity.getString(R.string.error_scanning_bill_qr_code));
                            }
                        }
                    }
                }
                return;
            }
            default: {
                PreferencesActivity activity = (PreferencesActivity) target;
                ActivityResultData result = (ActivityResultData) t;
                int defaultCode = PreferencesActivity.DEFAULT_CODE;
                result.getClass();
                // Any result other than OK leaves the settings screen's own result as it was.
                if (result.resultCode == -1) {
                    activity.setResult(-1, result.data);
                }
            }
        }
    }
}
