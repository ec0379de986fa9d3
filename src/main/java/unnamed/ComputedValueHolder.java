/*
 * Wraps a Consumer as a LocalValueHolder whose value is recomputed from the given LocalValuesMap
 * on each read; two holders are equal exactly when their Consumers are equal.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {

    public final Consumer compute;

    public ComputedValueHolder(Consumer consumer) {
        compute = consumer;
    }

    @Override
    public final Object readValue(LocalValuesMap map) {
        // Nothing is cached: every read runs the Consumer again against the map passed in.
        return compute.invoke(map);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ComputedValueHolder)) return false;
        ComputedValueHolder other = (ComputedValueHolder) object;
        return EqualityUtils.areEqual(compute, other.compute);
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
