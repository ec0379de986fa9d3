/*
 * Routes results that come back to the bills list activity, using the type set at construction to
 * pick one of four branches. Type 0 reapplies settings, fetches the database again, schedules a
 * sync when sync is enabled, and warns when sync is enabled but not possible. Type 1 reads deleted
 * and edited project ids from the returned intent, reselects a project, and then refreshes the
 * project list. Type 2 hands off to handleResult. Any other type writes the activity's static
 * exportText as UTF-8 to the returned Uri and shows where it was saved.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.main.BillsListViewActivity;
import net.nortetra.cowspent.persistence.CowspentDatabase;
import net.nortetra.cowspent.persistence.SyncPreferences;
import net.nortetra.cowspent.util.CospendClientUtil;

public final class BillsResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in onActivityResult. Values 0, 1 and 2 have their own cases, and every
     * other value takes the export path.
     */
    public final int type;
    public final BillsListViewActivity activity;

    public BillsResultHandler(BillsListViewActivity billsListViewActivity, int i) {
        this.type = i;
        this.activity = billsListViewActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.type;
        final BillsListViewActivity billsListViewActivity = this.activity;
        switch (i) {
            case 0: {
                final ActivityResult result = (ActivityResult) obj;
                String exportText = BillsListViewActivity.exportText;
                // -1 is Activity.RESULT_OK. Any other result code leaves settings, database and
                // sync untouched.
                if (result.getResultCode() == -1) {
                    billsListViewActivity.applySettings();
                    // db is replaced by the singleton before use. The null checks that follow
                    // throw through Intrinsics if db is still unset, as Kotlin lateinit access
                    // does.
                    billsListViewActivity.db = CowspentDatabase.Companion.getInstance(billsListViewActivity);
                    if (SyncPreferences.Companion.isSyncEnabled(billsListViewActivity.getApplicationContext())) {
                        CowspentDatabase cowspentDatabase = billsListViewActivity.db;
                        if (cowspentDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                        cowspentDatabase.syncHelper.scheduleSync();
                    }
                    CowspentDatabase cowspentDatabase2 = billsListViewActivity.db;
                    if (cowspentDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    // scheduleSync has already been called by this point. The error message
                    // appears only when sync is enabled and isSyncPossible is false, and its text
                    // is error_sync formatted with the NO_NETWORK status string.
                    if (!cowspentDatabase2.syncHelper.isSyncPossible() && SyncPreferences.Companion.isSyncEnabled(billsListViewActivity.getApplicationContext())) {
                        SizeUtils.showMessage(billsListViewActivity, billsListViewActivity.getString(R.string.error_sync, billsListViewActivity.getString(CospendClientUtil.LoginStatus.NO_NETWORK.getStringRes())));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                final ActivityResult result = (ActivityResult) obj;
                String exportText = BillsListViewActivity.exportText;
                Intent intent = result.getData();
                if (result.getResultCode() == -1 && intent != null) {
                    // An absent extra reads as 0, so any non-zero deleted id switches the
                    // selection to project 0.
                    if (intent.getLongExtra("net.nortetra.cowspent.deleted_project", 0L) != 0) {
                        billsListViewActivity.selectProject(0L);
                    }
                    long longExtra = intent.getLongExtra("net.nortetra.cowspent.edited_project", 0L);
                    // The edited check runs after the deleted check, so when both extras are
                    // present the edited project is the one left selected. The view model's
                    // selected id is set to null before selectProject is called.
                    if (longExtra != 0) {
                        billsListViewActivity.getViewModel().setSelectedId(null);
                        billsListViewActivity.selectProject(longExtra);
                    }
                }
                // Runs for every result, including cancelled ones and results with no intent.
                billsListViewActivity.refreshProjects();
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                String exportText = BillsListViewActivity.exportText;
                // Type 2 ignores the result's code and data.
                billsListViewActivity.handleResult();
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                String exportText = BillsListViewActivity.exportText;
                Intent intent = result.getData();
                if (result.getResultCode() == -1 && intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String content = BillsListViewActivity.exportText;
                        try {
                            // If openOutputStream returns null, nothing is written, but the
                            // success message below is still shown.
                            OutputStream openOutputStream = billsListViewActivity.getContentResolver().openOutputStream(data);
                            if (openOutputStream != null) {
                                Charset charset = Charsets.UTF_8;
                                // both the writer and the stream are closed, writer first
                                try (OutputStream stream = openOutputStream;
                                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset)) {
                                    writer.write(content);
                                }
                            }
                            String lastPathSegment = data.getLastPathSegment();
                            String displayPath = null;
                            if (lastPathSegment != null) {
                                String storageDir = Environment.getExternalStorageDirectory().toString();
                                // Strips the external storage path out of the last segment,
                                // case-sensitively. For example, the segment
                                // "/storage/emulated/0/bills.csv" with the directory
                                // "/storage/emulated/0" gives "/bills.csv". A null segment passes
                                // null to the message format.
                                displayPath = StringsKt.replace(lastPathSegment, storageDir, "", false);
                            }
                            SizeUtils.showMessage(billsListViewActivity, billsListViewActivity.getString(R.string.file_saved_success, displayPath));
                            return;
                        } catch (IOException e) {
                            Log.e("Exception", "File write failed: " + e);
                            SizeUtils.showMessage(billsListViewActivity, e.toString());
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
