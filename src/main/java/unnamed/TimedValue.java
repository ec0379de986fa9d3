package unnamed;

/**
 * Immutable pairing of a long timestamp with the double value recorded at it.
 */
public final class TimedValue {
    public final long timestamp;
    public final double value;

    public TimedValue(long timestamp, double value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
