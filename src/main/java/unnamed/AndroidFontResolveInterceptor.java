/*
 * Holds one integer font weight adjustment as an immutable value, so two interceptors with the
 * same adjustment are equal and hash alike.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    /**
     * Any int is accepted; no range is checked here.
     */
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        AndroidFontResolveInterceptor androidFontResolveInterceptor = (AndroidFontResolveInterceptor) other;
        // Equality rests on the adjustment alone, matching hashCode, which hashes the same int.
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public String toString() {
        return TextFormat.format(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
