/*
 * Resolves a percentage to pixels against the smaller side of a packed size; equals and hashCode
 * compare only the stored percent.
 */
package unnamed;

/**
 * CornerSize implementation specifying the size as a percentage of the shape size.
 *
 * The percentage should be in the range of 0 to 100.
 **/
public final class PercentCornerSize
        implements CornerSize
{
    public final float percent;

    public PercentCornerSize(float percent)
    {
        this.percent = percent;
        if(percent < 0.0F || percent > 100F)
        {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this != other)
        {
            if(!(other instanceof PercentCornerSize))
            {
                return false;
            }
            // Float.compare, like Float.hashCode, treats 0.0 and -0.0 as different, which keeps
            // equals and hashCode consistent.
            if(Float.compare(percent, ((PercentCornerSize)other).percent) != 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(percent);
    }

    @Override
    public final float toPx(long size, Density density)
    {
        // For percent 25 and a minimum dimension of 200, returns 0.25 * 200 = 50; density is not
        // used.
        return (percent / 100F) * SizeUtils.minDimension(size);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CornerSize(size = ")).append(percent).append("%)").toString();
    }
}
