/*
 * Color space whose conversions depend on variant. Variant 0 works as Lab relative to the white
 * point in CoroutineExceptionHandlers.whitePoint, while other variants pass components through
 * with only clamping. toXy and toZ turn the three components into XYZ, with x and y packed into
 * one long. xyzaToColor maps XYZ back into this space and hands the result to
 * ListContent.packColor. minValue and maxValue report the same ranges the conversions clamp to.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceModel {
    // 0 clamps components to the Lab ranges, any other value to [-2, 2]
    public final int variant;

    public LabColorSpace(int id, int variant, long model, String name) {
        super(id, model, name);
        this.variant = variant;
    }

    @Override
    public float maxValue(int component) {
        if (variant == 0) {
            // In the Lab case, component 0 is lightness, capped at 100, and components 1 and 2
            // share the bound 128.
            return component == 0 ? 100.0f : 128.0f;
        }
        return 2.0f;
    }

    @Override
    public float minValue(int component) {
        if (variant == 0) {
            return component == 0 ? 0.0f : -128.0f;
        }
        return -2.0f;
    }

    @Override
    public long toXy(float first, float second, float third) {
        long low;
        long high;
        if (variant == 0) {
            float lightness = first;
            if (lightness < 0.0f) {
                lightness = 0.0f;
            }
            if (lightness > 100.0f) {
                lightness = 100.0f;
            }
            float a = second;
            if (a < -128.0f) {
                a = -128.0f;
            }
            // fy depends on lightness alone, and fx adds the scaled a to it; for L=100 and a=0
            // both equal 1, so x=y=1 and the result is the white point's own X and Y.
            float fy = (lightness + 16.0f) / 116.0f;
            float fx = (a > 128.0f ? 128.0f : a) * 0.002f + fy;
            // Above the threshold the value is cubed; at or below it the linear segment is used
            // instead.
            float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
            float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
            float[] white = CoroutineExceptionHandlers.whitePoint;
            long xBits = Float.floatToRawIntBits(x * white[0]);
            low = Float.floatToRawIntBits(y * white[1]);
            high = xBits << 32;
        } else {
            // The third component plays no part here and is handled by toZ.
            float x = first;
            if (x < -2.0f) {
                x = -2.0f;
            }
            if (x > 2.0f) {
                x = 2.0f;
            }
            float y = second;
            if (y < -2.0f) {
                y = -2.0f;
            }
            if (y > 2.0f) {
                y = 2.0f;
            }
            long xBits = Float.floatToRawIntBits(x);
            low = Float.floatToRawIntBits(y);
            high = xBits << 32;
        }

        // X bits go to the upper 32 bits and Y bits to the lower 32; the mask stops a
        // sign-extended Y from overwriting the upper half.
        return high | low & 4294967295L;
    }

    @Override
    public float toZ(float first, float second, float third) {
        if (variant == 0) {
            float lightness = first;
            if (lightness < 0.0f) {
                lightness = 0.0f;
            }
            if (lightness > 100.0f) {
                lightness = 100.0f;
            }
            float b = third;
            if (b < -128.0f) {
                b = -128.0f;
            }
            // fz subtracts the scaled b from the lightness term; with L=100 and b=0 it equals 1,
            // so Z comes out as white[2].
            float fz = (lightness + 16.0f) / 116.0f - (b > 128.0f ? 128.0f : b) * 0.005f;
            return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * CoroutineExceptionHandlers.whitePoint[2];
        } else {
            float z = third;
            if (z < -2.0f) {
                z = -2.0f;
            }
            return z > 2.0f ? 2.0f : z;
        }
    }

    @Override
    public long xyzaToColor(float x, float y, float z, float alpha, ColorSpaceModel target) {
        if (variant == 0) {
            float[] white = CoroutineExceptionHandlers.whitePoint;
            // Each coordinate is divided by its white point value, then cube-rooted above the
            // small threshold or taken along the linear segment below it. Feeding in the white
            // point itself gives L=100, a=0, b=0.
            float xr = x / white[0];
            float yr = y / white[1];
            float zr = z / white[2];
            float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
            float fy;
            if (yr > 0.008856452f) {
                fy = (float) Math.cbrt(yr);
            } else {
                fy = yr * 7.787037f + 0.13793103f;
            }
            float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
            float lightness = 116.0f * fy - 16.0f;
            float a = (fx - fy) * 500.0f;
            float b = (fy - fz) * 200.0f;
            // Results are clamped to the same ranges minValue and maxValue report before packing.
            if (lightness < 0.0f) {
                lightness = 0.0f;
            }
            if (lightness > 100.0f) {
                lightness = 100.0f;
            }
            if (a < -128.0f) {
                a = -128.0f;
            }
            if (a > 128.0f) {
                a = 128.0f;
            }
            if (b < -128.0f) {
                b = -128.0f;
            }
            return ListContent.packColor(lightness, a, b > 128.0f ? 128.0f : b, alpha, target);
        } else {
            // Non-Lab variants skip the transform and only clamp each coordinate.
            float first = x;
            if (first < -2.0f) {
                first = -2.0f;
            }
            if (first > 2.0f) {
                first = 2.0f;
            }
            float second = y;
            if (second < -2.0f) {
                second = -2.0f;
            }
            if (second > 2.0f) {
                second = 2.0f;
            }
            float third = z;
            if (third < -2.0f) {
                third = -2.0f;
            }
            return ListContent.packColor(first, second, third > 2.0f ? 2.0f : third, alpha, target);
        }
    }
}
