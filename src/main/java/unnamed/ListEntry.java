package unnamed;

/** An entry of a drop-down menu (MultiContentLambda's default case): the value chosen and its label. */
public final class ListEntry {
    public final Object value;
    public final String label;

    /**
     * value may be of any type; the menu shows only the label.
     */
    public ListEntry(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
