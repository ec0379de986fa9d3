package unnamed;

import android.content.Context;

import net.nortetra.cowspent.persistence.DatabaseConfig;

/**
 * The type of {@code DatabaseConfig.Companion} under the name the decompiled Java code gives it
 * (DispatchingContinuation case 11), with the companion's members that the code calls through it.
 */
public interface ConfigCompanion {
    /** The key of an account project in the set of forgotten ones. */
    static String projectKey(String remoteId, String serverUrl) {
        // Static interface methods need no companion instance. The call goes straight through to
        // DatabaseConfig.
        return DatabaseConfig.projectKey(remoteId, serverUrl);
    }

    /** Whether a sync may run now. */
    static boolean canSync(Context context) {
        return DatabaseConfig.canSync(context);
    }
}
