/*
 * Builds one shared parameter set at class load from ModifierChain's white point, 3×3 matrix and
 * mid-gray luminance. The static block derives an adaptation degree, per-channel gains, a
 * luminance factor and a compressed response per channel. It then hands them to the constructor,
 * which only stores them in final fields, so DEFAULT never changes after loading.
 */
package unnamed;

public final class ColorAppearance {
    public static final ColorAppearance DEFAULT;
    public final float aw;
    public final float c;
    public final float fl;
    public final float flrt;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    static {
        float[] whitePoint = ModifierChain.WHITE_POINT;
        float ld = (float) (ModifierChain.midGrayLuminance() * 63.66197723675813d / 100.0d);
        float[][] fArr = ModifierChain.RGB_MATRIX;
        float w0 = whitePoint[0];
        float w1 = whitePoint[1];
        float w2 = whitePoint[2];
        float[] fArr3 = fArr[0];
        // Each of fA, fA2 and fA3 is one matrix row dotted with the white point, giving the white
        // point in the matrix's three channels.
        float fA = fArr3[2] * w2 + (fArr3[1] * w1 + fArr3[0] * w0);
        float[] fArr4 = fArr[1];
        float fA2 = fArr4[2] * w2 + (fArr4[1] * w1 + fArr4[0] * w0);
        float[] fArr5 = fArr[2];
        float fA3 = w2 * fArr5[2] + (w1 * fArr5[1] + w0 * fArr5[0]);
        // degree of adaptation, clamped to [0, 1]
        float fExp = 1.0f - (((float) Math.exp(((-ld) - 42.0f) / 92.0f)) * 0.2777778f);
        // The exponential is positive, so fExp stays below 1 and falls below 0 only for a strongly
        // negative ld; with ld = 0 it is 1 − 0.633·0.278 ≈ 0.824.
        if (fExp > 1.0f) {
            fExp = 1.0f;
        }
        if (fExp < 0.0f) {
            fExp = 0.0f;
        }
        // Each gain blends 100/channel by fExp with 1 by the rest: fExp = 1 gives 100/fA, so gain
        // times fA is 100, and fExp = 0 gives 1.
        float fL = 100.0f / fA * fExp + 1.0f - fExp;
        float fL2 = 100.0f / fA2 * fExp + 1.0f - fExp;
        float fL3 = 100.0f / fA3 * fExp + 1.0f - fExp;
        float[] fArr6 = {fL, fL2, fL3};
        float f2 = 1.0f / ((ld * 5.0f) + 1.0f);
        float f3 = f2 * f2 * f2 * f2;
        float f4 = 1.0f - f3;
        float fCbrt = (0.1f * f4 * f4 * ((float) Math.cbrt(ld * 5.0d))) + (f3 * ld);
        float fL4 = ModifierChain.midGrayLuminance() / whitePoint[1];
        float fSqrt = ((float) Math.sqrt(fL4)) + 1.48f;
        float fPow = 0.725f / ((float) Math.pow(fL4, 0.2d));
        float[] fArr7 = {(float) Math.pow(((fArr6[0] * fCbrt) * fA) / 100.0d, 0.42d), (float) Math.pow(((fArr6[1] * fCbrt) * fA2) / 100.0d, 0.42d), (float) Math.pow(((fArr6[2] * fCbrt) * fA3) / 100.0d, 0.42d)};
        float f5 = fArr7[0];
        float f6 = fArr7[1];
        float f7 = fArr7[2];
        // Each response x becomes 400x/(x + 27.13), rising from 0 toward 400; x = 1 gives
        // 400/28.13 ≈ 14.2.
        float[] fArr8 = {(f5 * 400.0f) / (f5 + 27.13f), (f6 * 400.0f) / (f6 + 27.13f), (f7 * 400.0f) / (f7 + 27.13f)};
        float f8 = fArr8[0] * 2.0f + fArr8[1];
        float aw = ((fArr8[2] * 0.05f) + f8) * fPow;
        DEFAULT = new ColorAppearance(fL4, aw, fPow, fPow, 0.69f, 1.0f, fArr6, fCbrt, (float) Math.pow(fCbrt, 0.25d), fSqrt);
    }

    public ColorAppearance(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.n = f;
        this.aw = f2;
        this.nbb = f3;
        this.ncb = f4;
        this.c = f5;
        this.nc = f6;
        this.rgbD = fArr;
        this.fl = f7;
        this.flrt = f8;
        this.z = f9;
    }
}
