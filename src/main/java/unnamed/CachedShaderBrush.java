/*
 * Paints with a shader that is rebuilt only when the drawing size changes. applyTo keeps the last
 * shader in shaderState together with cachedSize, and subclasses supply createShader. Each call
 * then resets the paint color to ColorConstants.baseColor, installs the cached shader and applies
 * alpha, changing the paint only where a value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class CachedShaderBrush extends BrushBase {
    public ShaderState shaderState;
    public abstract Shader createShader(long size);

    // size the cached shader was created for; this value means none
    public long cachedSize = 9205357640488583168L;

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        ShaderState scopeShader = this.shaderState;

        Shader noShader = null;
        // An unspecified or empty size drops the cache, so the paint ends up with no shader.
        if (scopeShader == null || !SizeUtils.sizesEqual(this.cachedSize, size)) {
            if (SizeUtils.isUnspecified(size) || isEmptySize(size)) {
                this.shaderState = null;
                this.cachedSize = 9205357640488583168L;
                scopeShader = null;
            } else {
                scopeShader = this.shaderState;
                if (scopeShader == null) {
                    scopeShader = new ShaderState(28, false);
                    this.shaderState = scopeShader;
                }

                scopeShader.value = createShader(size);

                this.shaderState = scopeShader;
                this.cachedSize = size;
            }
        }

        long color = paint.getColor();
        long baseColor = ColorConstants.baseColor;
        if (!ColorChecks.equal(color, baseColor)) {
            paint.setColor(baseColor);
        }

        if (!Util.areEqual((Shader) paint.shader, scopeShader != null ? (Shader) scopeShader.value : null)) {
            paint.setShader(scopeShader != null ? (Shader) scopeShader.value : noShader);
        }

        // Alpha is read back as 0 to 255 and scaled to 0 to 1, so 128 reads as about 0.502. Only
        // an exact float match skips setAlpha.
        float currentAlpha = ((Paint) paint.nativePaint).getAlpha() / 255.0F;
        if (currentAlpha == alpha) {
            return;
        }

        paint.setAlpha(alpha);
    }

    /**
     * Width sits in the high 32 bits and height in the low 32, both as float bits. A zero or
     * negative side counts as empty, but NaN does not, since comparisons with NaN are false.
     */
    private static boolean isEmptySize(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return width <= 0.0F || height <= 0.0F;
    }
}
