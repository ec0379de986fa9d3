/*
 * Fetches a package's signing signatures from PackageManager; the kind goes unchanged to
 * BaseFetcher.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends BaseFetcher {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 (GET_SIGNATURES) makes PackageInfo.signatures filled; an unknown package name
        // throws NameNotFoundException to the caller.
        PackageInfo packageInfo = pm.getPackageInfo(packageName, 64);
        return packageInfo.signatures;
    }

    public SignatureFetcher(int kind) {
        super(kind);
    }
}
