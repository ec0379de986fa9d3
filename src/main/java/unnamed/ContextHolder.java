/*
 * Holds a Context together with a volatile ready flag that is visible across threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public volatile boolean ready;
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
