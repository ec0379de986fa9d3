/*
 * Float transform that returns its input unchanged, including NaN and infinities.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatTransform {
    @Override
    public final float transform(float f) {
        return f;
    }
}
