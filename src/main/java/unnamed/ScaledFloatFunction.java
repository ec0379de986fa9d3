/*
 * Two-argument function that evaluates a gradient value for a GradientPoint and a boxed Float
 * against the held color stops. The variant picks the flag passed to GradientUtils.evaluate: false
 * for 0 and true for any other value.
 */
package unnamed;

public final class ScaledFloatFunction implements ComposableFunction2 {
    public final int variant;
    public final ColorStop[] colorStops;

    public ScaledFloatFunction(ColorStop[] colorStopArr, int i) {
        this.variant = i;
        this.colorStops = colorStopArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        float f;
        switch (this.variant) {
            case 0:
                f = GradientUtils.evaluate((GradientPoint) obj, false, this.colorStops, ((Float) obj2).floatValue());
                break;
            default:
                f = GradientUtils.evaluate((GradientPoint) obj, true, this.colorStops, ((Float) obj2).floatValue());
                break;
        }
        return Float.valueOf(f);
    }
}
