/*
 * Maps in both directions between the long dynamic-range codes reported by DynamicRangeProfiles
 * and RangeProfile values, so a wanted profile can be turned into a code the device supports. The
 * tables are filled once in the static initializer and are only read afterwards.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeMapper {

    public static final LinkedHashMap codeToProfile;
    /**
     * Maps each profile to its codes, in the order findSupportedProfile tries them.
     */
    public static final LinkedHashMap profileToCodes;

    static {
        LinkedHashMap linkedHashMap;
        LinkedHashMap linkedHashMap2;
        codeToProfile = new LinkedHashMap();
        profileToCodes = new LinkedHashMap();
        codeToProfile.put(Long.valueOf(1L), RangeProfile.SDR);
        profileToCodes.put(codeToProfile.get(1L), CollectionUtils2.singletonList(1L));
        codeToProfile.put(Long.valueOf(2L), RangeProfile.HLG_10_BIT);
        profileToCodes.put(codeToProfile.get(2L), CollectionUtils2.singletonList(2L));
        codeToProfile.put(Long.valueOf(4L), RangeProfile.HDR10_10_BIT);
        profileToCodes.put(codeToProfile.get(4L), CollectionUtils2.singletonList(4L));
        codeToProfile.put(Long.valueOf(8L), RangeProfile.HDR10_PLUS_10_BIT);
        profileToCodes.put(codeToProfile.get(8L), CollectionUtils2.singletonList(8L));
        // List order, not numeric order, sets the search priority: 64 is tried before 128, 16 and
        // 32.
        List<Number> codes = CollectionUtils2.listOf(new Long[]{64L, 128L, 16L, 32L});
        for (Number number : codes) {
            linkedHashMap2 = codeToProfile;
            linkedHashMap2.put(Long.valueOf(number.longValue()), RangeProfile.DOLBY_VISION_10_BIT);
        }
        profileToCodes.put(RangeProfile.DOLBY_VISION_10_BIT, codes);
        List<Number> codes2 = CollectionUtils2.listOf(new Long[]{1024L, 2048L, 256L, 512L});
        for (Number number2 : codes2) {
            linkedHashMap = codeToProfile;
            linkedHashMap.put(Long.valueOf(number2.longValue()), RangeProfile.DOLBY_VISION_8_BIT);
        }
        profileToCodes.put(RangeProfile.DOLBY_VISION_8_BIT, codes2);
    }

    /**
     * Returns the first code in the profile's list that appears in the supported set, or null when
     * none is supported or the profile has no entry. Example: for the profile listed as 1024,
     * 2048, 256, 512, on a device supporting 256 and 2048, the method returns 2048 because it
     * comes before 256 in the list.
     */
    public static Long findSupportedProfile(RangeProfile range, DynamicRangeProfiles dynamicRangeProfiles) {
        List list = (List) profileToCodes.get(range);
        if (list != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (Number number : (List<Number>) list) {
                long longValue = number.longValue();
                if (supportedProfiles.contains(longValue)) {
                    return Long.valueOf(longValue);
                }
            }
            return null;
        }
        return null;
    }
}
