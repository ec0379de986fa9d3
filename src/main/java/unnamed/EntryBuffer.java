/*
 * Collects keyframes by integer position in a ValueBox; addEntry wraps a float with the default
 * easing, stores it and returns it.
 */
package unnamed;

public final class EntryBuffer {

    public final ValueBox entries;
    public int defaultLimit = 300;

    public EntryBuffer() {
        ValueBox defaultBox = ObjectFactory.DEFAULT;
        this.entries = new ValueBox();
    }

    public final Keyframe addEntry(Float value, int position) {
        Keyframe entry = new Keyframe(value, Easings.DEFAULT);
        this.entries.put(position, entry);
        return entry;
    }
}
