/*
 * Pairs a Uri with a boolean and compares instances by both.
 */
package unnamed;

import android.net.Uri;

/**
 * Stores a uri along with a flag.
 */
public final class UriWithFlag {

    public final boolean passed;
    public final Uri video;

    public UriWithFlag(boolean z2, Uri uri) {
        this.video = uri;
        this.passed = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when the Uris match by equals and the flags are the same. A null video
            // throws here and in hashCode.
            return ((obj instanceof UriWithFlag) && this.video.equals(((UriWithFlag) obj).video) && this.passed == ((UriWithFlag) obj).passed);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the Uri hash times 31 plus the flag hash, so it agrees with equals.
        return ((Boolean.hashCode(this.passed)) + this.video.hashCode() * 31);
    }
}
