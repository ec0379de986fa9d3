/*
 * Casts its two inputs to a GradientPoint and a Float, then returns GradientUtils.evaluate over
 * the stored AlignmentLine array, boxed as Float.
 */
package unnamed;

public final class FlagFloatFunction
        implements ComposableFunction2
{
    public final int mode;
    public final AlignmentLine[] functions;

    public FlagFloatFunction(AlignmentLine[] functions, int mode)
    {
        this.mode = mode;
        this.functions = functions;
    }

    @Override
    public final Object invoke(Object point, Object value)
    {
        GradientPoint gradientPoint = (GradientPoint)point;
        float floatValue = ((Float)value).floatValue();
        // Mode 0 passes false as evaluate's flag, and every other mode passes true.
        switch(mode)
        {
        default:
            return Float.valueOf(GradientUtils.evaluate(gradientPoint, true, functions, floatValue));

        case 0: // '\0'
            return Float.valueOf(GradientUtils.evaluate(gradientPoint, false, functions, floatValue));
        }
    }
}
