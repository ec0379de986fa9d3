/*
 * Groups a lock object, insertion-ordered entries and pending collections and a volatile closed
 * flag, and adds a static helper for closing resources.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final SharedObject lock;
    public final LinkedHashMap entries;
    public final LinkedHashSet pending;
    public volatile boolean closed;

    public CloseableRegistry() {
        this.lock = new SharedObject(21);
        this.entries = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }

    public static void closeResource(final AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CommonUtils.close(autoCloseable);
            }
            catch (final Exception ex) {
                // A null resource is skipped, and a checked failure from close is rethrown wrapped
                // as unchecked, so callers need no throws clause.
                throw new RuntimeException(ex);
            }
        }
    }
}
