/*
 * Turns the outcome of an account sync into Android broadcasts, using the context and shared
 * preferences held by the database config. Callers may fill errorMessages and throwables before
 * calling broadcastStatus. On success it records the sync time and sends a synced broadcast.
 * Otherwise it sends a failure broadcast whose message lists the status text, each collected
 * message and each throwable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.persistence.DatabaseConfig;
import net.nortetra.cowspent.util.CospendClientUtil;

public final class SyncResultBroadcaster {
    public final DatabaseConfig persistence;
    public SyncCallback listener;
    public final ArrayList throwables = new ArrayList();
    public final ArrayList errorMessages = new ArrayList();

    public SyncResultBroadcaster(DatabaseConfig cowspentPreferences) {
        this.persistence = cowspentPreferences;
    }

    public void broadcastStatus(CospendClientUtil.LoginStatus status) {
        Context context = this.persistence.context;
        if (status == CospendClientUtil.LoginStatus.OK) {
            SharedPreferences sharedPreferences = this.persistence.preferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The timestamp is stored in milliseconds only on OK, and apply writes it
            // asynchronously.
            edit.putLong(context.getString(R.string.pref_key_last_account_sync_timestamp), System.currentTimeMillis());
            edit.apply();
        }
        if (status != CospendClientUtil.LoginStatus.OK) {
            // The message is the error_sync text and a blank line, one line per message, one more
            // newline, then each throwable as "class: message" with nothing between throwables.
            // For example, one message "x" and no throwables gives text + "\n\nx\n\n".
            String result = context.getString(R.string.error_sync, context.getString(status.getMessageRes())) + "\n\n";
            int messageCount = errorMessages.size();
            for (int i = 0; i < messageCount; i++) {
                String next = (String) errorMessages.get(i);
                result = result + next + "\n";
            }
            String result2 = result.concat("\n");
            int throwableCount = throwables.size();
            for (int i = 0; i < throwableCount; i++) {
                Throwable throwable = (Throwable) throwables.get(i);
                String canonicalName = throwable.getClass().getName();
                String message = throwable.getMessage();
                result2 = result2 + canonicalName + ": " + message;
            }
            Intent intent = new Intent("net.nortetra.cowspent.broadcast.broadcast_acc_proj_failed");
            intent.putExtra("net.nortetra.cowspent.broadcast_error_message", result2);
            context.sendBroadcast(intent);
            // A token mismatch sends the general failure broadcast first and then a separate
            // mismatch broadcast.
            if (status == CospendClientUtil.LoginStatus.SSO_TOKEN_MISMATCH) {
                context.sendBroadcast(new Intent("net.nortetra.cowspent.broadcast.token_mismatch"));
            }
        } else {
            context.sendBroadcast(new Intent("net.nortetra.cowspent.broadcast.broadcast_acc_proj_synced"));
        }
    }
}
