/*
 * Reacts to the app's sync broadcasts on behalf of the bills list activity. onReceive matches the
 * intent action and maps each known action to an activity call: showing a token-mismatch dialog,
 * starting a project sync, refreshing projects or bills, restoring the saved project selection, or
 * showing a sync error for one project. Matching switches on the action string's hashCode and
 * confirms each case with equals, because different strings can share a hash. Unknown actions, and
 * intents with no action, are ignored.
 */
package net.nortetra.cowspent.android.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import net.nortetra.cowspent.R;

import unnamed.DialogIcons;
import unnamed.SizeUtils;
import unnamed.yi1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BillsListSyncReceiver extends BroadcastReceiver {
    public final BillsListViewActivity activity;

    public BillsListSyncReceiver(BillsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillsListViewActivity activity = this.activity;
        // A null intent or null action ends handling with no effect.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Each case label must equal the hashCode of the action string compared in that case;
            // changing a string without updating its label sends that action to default.
            switch (action.hashCode()) {
                case -417734653:
                    // Network state changes need no handling here
                    action.equals("net.nortetra.cowspent.broadcast.network_unavailable");
                    break;
                case 1876456080:
                    if (action.equals("net.nortetra.cowspent.broadcast.token_mismatch")) {
                        activity.getViewModel().showDialog(activity.getString(R.string.dialog_sync_error_title), activity.getString(R.string.error_token_mismatch), DialogIcons.error(), activity.getString(R.string.simple_close), null, null);
                        return;
                    }
                    return;
                case 2080612785:
                    if (action.equals("net.nortetra.cowspent.broadcast.sync_project")) {
                        // A project sync request starts synchronization tagged PROJECT_OPEN.
                        activity.synchronize(BillsListViewActivity.SyncTrigger.PROJECT_OPEN);
                        return;
                    }
                    return;
                case -22798063:
                    if (action.equals("net.nortetra.cowspent.broadcast.avatar_updated")) {
                        // A zero member id, which includes a missing extra, refreshes both lists
                        // with refreshLists(true); an avatar update for a specific member
                        // refreshes only the bills.
                        if (intent.getLongExtra("net.nortetra.cowspent.broadcast.avatar_updated_for_member", 0) == 0) {
                            activity.refreshLists(true);
                            return;
                        }
                        activity.refreshBills();
                        return;
                    }
                    return;
                case -541465796:
                    action.equals("net.nortetra.cowspent.broadcast.network_available");
                    return;
                case 1014882716:
                    if (action.equals("net.nortetra.cowspent.broadcast.project_synced")) {
                        // After a single project sync, projects are refreshed before bills.
                        activity.refreshProjects();
                        activity.refreshBills();
                        return;
                    }
                    return;
                case 1714933412:
                    if (action.equals("net.nortetra.cowspent.broadcast.broadcast_acc_proj_synced")) {
                        activity.refreshProjects();
                        // After an account-wide sync, the project list is refreshed first, and
                        // then restoreProjectSelection receives the default preferences.
                        SharedPreferences preferences = SizeUtils.defaultPreferences(activity.getApplicationContext());
                        yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, (Function2) (scope, c) -> RestoreProjectSelectionKt.restoreProjectSelection(activity, preferences, (Continuation) c), 3);
                        return;
                    }
                    return;
                case -775466369:
                    if (action.equals("net.nortetra.cowspent.broadcast.project_sync_failed")) {
                        String stringExtra = intent.getStringExtra("net.nortetra.cowspent.broadcast_error_message");
                        long longExtra = intent.getLongExtra("net.nortetra.cowspent.broadcast_project_id", 0);
                        // A failure without a project id is dropped; a missing message shows as empty.
                        if (longExtra != 0) {
                            yi1.z(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, (Function2) (scope, c) -> ShowSyncErrorDialogKt.showSyncErrorDialog(activity, longExtra, stringExtra == null ? "" : stringExtra, (Continuation) c), 3);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    break;
            }
        }
    }
}
