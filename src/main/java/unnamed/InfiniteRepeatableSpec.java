/*
 * Wraps a duration-based animation spec for endless repetition and refuses, at construction, a
 * wrapped tween, fixed or config spec whose length is zero. vectorize turns the inner spec into
 * its vectorized form and wraps that result. Equality and hash depend only on the wrapped spec.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatableSpec implements AnimSpec {
    public final DurationSpec spec;

    public InfiniteRepeatableSpec(DurationSpec spec) {
        this.spec = spec;
        if (spec instanceof Tween) {
            // A tween is refused only when both duration and delay are zero; duration 0 with delay
            // 100 is accepted.
            if (((Tween) spec).duration == 0 && ((Tween) spec).delay == 0) {
                Checks.invalidArgument("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (spec instanceof FixedSpec) {
            if (((FixedSpec) spec).duration == 0) {
                Checks.invalidArgument("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (spec instanceof ConfigSpec) {
            if (((ConfigSpec) spec).config.duration == 0) {
                Checks.invalidArgument("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override
    public final VectorizedSpec vectorize(Converter typeConverter) {
        return new InfiniteVectorizedSpec(spec.vectorize(typeConverter));
    }

    public final boolean equals(Object other) {
        return (other instanceof InfiniteRepeatableSpec) &&
                ((InfiniteRepeatableSpec) other).spec.equals(spec);
    }

    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the result is (Restart hash + spec hash * 31) * 31; only spec
        // varies, which matches equals.
        return Long.hashCode(0L) +
                (RepeatMode.Restart.hashCode() + (spec.hashCode() * 31)) * 31;
    }
}
