/*
 * Immutable pairing of an IndexedSource with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedValue implements Indexed {
    public final int index;
    public final IndexedSource source;

    public IndexedValue(final IndexedSource source, final int index) {
        super();
        this.index = index;
        this.source = source;
    }
}
