/*
 * Provides one lazily created process-wide instance through double-checked locking on a volatile
 * field. On first request it reflectively calls a static getEmptyRegistry method on a class
 * supplied by ExtensionRegistryLoader. It falls back to the shared EMPTY holder when that class is
 * absent, the call throws, or the call returns null. Later calls return the cached instance
 * without taking the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder instance;
    public static final ExtensionRegistryHolder EMPTY = new ExtensionRegistryHolder();

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryHolder getInstance() {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        ExtensionRegistryHolder extensionRegistryHolder = instance;
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // Re-read under the lock so that threads racing past the first check create and
                // publish only one instance.
                extensionRegistryHolder = instance;
                if (extensionRegistryHolder == null) {
                    // Prefer the full registry when its class is available, else fall back to the empty one.
                    Class cls = ExtensionRegistryLoader.registryClass;
                    ExtensionRegistryHolder extensionRegistryHolder2 = null;
                    if (cls != null) {
                        try {
                            // Any exception from lookup, invocation or the cast is swallowed and
                            // leads to EMPTY.
                            extensionRegistryHolder2 = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistryHolder2 != null) {
                        extensionRegistryHolder = extensionRegistryHolder2;
                    } else {
                        extensionRegistryHolder = EMPTY;
                    }
                    // The volatile write comes after the choice is final, so other threads reading
                    // instance see the finished holder.
                    instance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }
}
