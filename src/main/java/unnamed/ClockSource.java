package unnamed;

public interface ClockSource {
    TimeoutConfig defaultTimer = new TimeoutConfig(0, 6000L);
    /**
     * Evaluated once when the interface is initialised, so the second configuration is built
     * exactly once.
     */
    boolean secondaryTimerCreated = createSecondaryTimer();

    // Builds a second timeout configuration while the interface is initialised; the instance is not kept.
    static boolean createSecondaryTimer() {
        new TimeoutConfig(1, 6000L);
        return true;
    }

    ClockHandle open(ClockRequest request);

    public long timeoutMillis();
}
