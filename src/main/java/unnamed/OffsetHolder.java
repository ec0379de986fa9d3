package unnamed;

/**
 * Holds a single long value.
 */
public final class OffsetHolder extends ly2 {
    /**
     * Mutable and unsynchronized; callers are responsible for visibility across threads.
     */
    public long offset;
}
