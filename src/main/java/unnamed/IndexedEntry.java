/*
 * Immutable pair of an int position and the EntryValue stored there.
 */
package unnamed;

public final class IndexedEntry {

    public final int index;
    public final EntryValue value;

    public IndexedEntry(int index, EntryValue value) {
        this.index = index;
        this.value = value;
    }
}
