/*
 * Converts a map into a list of its key-value pairs through Kotlin's MapsKt.toList.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/** A map's entries as pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    public static List toPairList(Map map) {
        return MapsKt.toList(map);
    }
}
