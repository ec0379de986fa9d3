package unnamed;

/** Plain colours of the charts, packed. */
public final class Colors {
    /** The axis and date labels: grey. */
    public static final long labelColor = ComposeJava.copyAlpha(0.6F, ComposeJava.black());

    /**
     * Private: the class only holds a constant.
     */
    private Colors() {
    }
}
