/*
 * Picks a platform dispatcher once at class load. It uses the modern one when the SDK level is
 * unknown or 34 and above, and the legacy one otherwise. It also holds a seeded Random.
 */
package unnamed;

import kotlin.random.Random$Default;

public abstract class PlatformDefaults {

    public static final PlatformDispatcher dispatcher;
    public static final Random$Default random = new Random$Default(0);

    static {
        Integer sdkInt = SdkVersion.current;
        dispatcher = (sdkInt == null || sdkInt.intValue() >= 34) ? new ModernPlatformDispatcher() : new LegacyPlatformDispatcher();
    }

    public PlatformDefaults() {
    }

    public PlatformDefaults(int i) {
    }
}
