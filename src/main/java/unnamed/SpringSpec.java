/*
 * Stores the spring parameters and vectorizes them through a converter. A non-null threshold is
 * turned into a vector with converter.toVector, and a null threshold stays null. equals and
 * hashCode cover all three fields.
 */
package unnamed;

/**
 * Spring-based animation spec built from a damping ratio, a stiffness and an optional
 * visibility threshold.
 */
public final class SpringSpec implements ActionHandler {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final VectorizedAnimation vectorize(VectorConverter converter) {
        AnimationVector thresholdVector;
        Object obj = this.visibilityThreshold;
        if (obj == null) {
            thresholdVector = null;
        } else {
            // Assumes toVector returns an AnimationVector.
            thresholdVector = (AnimationVector) converter.toVector.invoke(obj);
        }
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, thresholdVector);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SpringSpec)) {
            return false;
        }
        SpringSpec springSpec = (SpringSpec) obj;
        // Floats are compared with ==, so a spec holding NaN damping or stiffness never equals
        // another spec. The threshold is compared with null-aware equality.
        if (springSpec.dampingRatio == this.dampingRatio && springSpec.stiffness == this.stiffness && Intrinsics.areEqual(springSpec.visibilityThreshold, this.visibilityThreshold)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        Object obj = this.visibilityThreshold;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return Float.hashCode(this.stiffness) + HashUtils.mixFloat(this.dampingRatio, i * 31, 31);
    }

    /**
     * Defaults to damping ratio 1.0f and stiffness 1500.0f, with the given threshold, which may be
     * null.
     */
    public SpringSpec(Object obj) {
        this(1.0f, 1500.0f, obj);
    }
}
