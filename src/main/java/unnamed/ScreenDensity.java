/*
 * Converts among pixels, density-independent units and Sp text units, using the density and font
 * scale an implementer supplies. Sp values arrive as packed longs whose unit is checked, and any
 * other unit raises an error. Sizes pack two floats into one long, and one reserved value passes
 * through both size conversions unchanged. From font scale 1.03 upward, text conversion uses a
 * converter from FontScaleConverters when one exists for that scale.
 */
package unnamed;

/// Interface holding density of the screen.
public interface ScreenDensity {
    /// The amount of physical pixels per density independent pixel.
    public float getDensity();

    /// The amount of font scaling applied to sp values.
    public float getFontScale();

    default float toPx(long sp) {
        if (!UnitTypes.equal(TextUnitValues.typeOf(sp), 4294967296L)) Errors.raise("Only Sp can convert to Px");
        // reading the table makes sure the converters are initialised
        float[] scales = FontScaleConverters.scales;
        // Below 1.03 the conversion is linear: 10 sp at font scale 1.0 gives 10, still
        // density-independent, and toPxFromSp multiplies that by density, giving 20 at density 2.
        if (getFontScale() < 1.03F) return TextUnitValues.valueOf(sp) * getFontScale();
        else {
            FontScaleConverter b = FontScaleConverters.forScale(getFontScale());
            return b == null ? (TextUnitValues.valueOf(sp) * getFontScale()) : b.toDp(TextUnitValues.valueOf(sp));
        }
    }

    default long dpToSp(float dp) {
        // reading the table makes sure the converters are initialised
        float[] scales = FontScaleConverters.scales;
        if (getFontScale() < 1.03F) return TextUnitPacking.pack(dp / getFontScale(), 4294967296L);
        else {
            FontScaleConverter b = FontScaleConverters.forScale(getFontScale());
            return TextUnitPacking.pack(b == null ? (dp / getFontScale()) : b.toSp(dp), 4294967296L);
        }
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundDpToPx(float v) {
        float px = dpToPx(v);
        // Either infinity gives Integer.MAX_VALUE instead of reaching Math.round.
        if (Float.isInfinite(px)) return Integer.MAX_VALUE;
        else return Math.round(px);
    }

    default float intPxToDp(int v) {
        return v / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default int roundSpToPx(long sp) {
        return Math.round(toPxFromSp(sp));
    }

    default long toDpSize(long v) {
        // Each half is divided by density on its own.
        if (v != 9205357640488583168L) return PackedSizes.of(pxToDp(Float.intBitsToFloat((int)(v >> 32))), pxToDp(Float.intBitsToFloat((int)(v & 4294967295L))));
        else return 9205357640488583168L;
    }

    default long toPxSize(long size) {
        if (size != 9205357640488583168L) {
            float px_width = dpToPx(PackedDpSizes.width(size));
            float px_height = dpToPx(PackedDpSizes.height(size));
            // Width sits in the high 32 bits and height in the low 32, and the mask stops a
            // negative height's sign bits from overwriting the width.
            return ((long)Float.floatToRawIntBits(px_width) << 32) | (Float.floatToRawIntBits(px_height) & 4294967295L);
        } else {
            return 9205357640488583168L;
        }
    }

    default float toPxFromSp(long sp) {
        if (!UnitTypes.equal(TextUnitValues.typeOf(sp), 4294967296L)) Errors.raise("Only Sp can convert to Px");
        return dpToPx(toPx(sp));
    }
}
