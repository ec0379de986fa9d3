package unnamed;

/** Colors used by icons built from path data, as packed color longs. */
public final class IconColors {
    /**
     * Computed once when the class loads; the value is the packed long itself.
     */
    public static final long BLACK = ComposeJava.black();

    private IconColors() {
    }
}
