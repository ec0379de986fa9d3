/*
 * Groups options, an ordered tag map, a listener set and an optional template into a value object
 * with field-by-field equality. The flags constructor swaps chosen arguments for fresh defaults
 * and then delegates to the main constructor, which requires non-null options and tags.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {

    public final InfoOptions options;
    public final Map tags;
    public final Set listeners;
    public InfoTemplate template;

    public InfoBundle(InfoOptions options1, LinkedHashMap map, InfoTemplate db, int flags) {
        // Bit 1 gives new InfoOptions(0), bit 2 an empty LinkedHashMap and bit 8 a null template;
        // listeners always start as a new empty LinkedHashSet. Example: flags 3 keeps only db from
        // the arguments.
        this((flags & 1) != 0 ? new InfoOptions(0) : options1,
             (flags & 2) != 0 ? new LinkedHashMap() : map,
             new LinkedHashSet(),
             (flags & 8) != 0 ? null : db);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoBundle)) return false;
        InfoBundle other = (InfoBundle) o;
        if (!EqualityUtils.areEqual(options, other.options)) return false;
        if (!EqualityUtils.areEqual(tags, other.tags)) return false;
        if (!EqualityUtils.areEqual(listeners, other.listeners)) return false;
        if (!EqualityUtils.areEqual(template, other.template)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = options.hashCode() * 31;
        hash = (tags.hashCode() + hash) * 31;
        hash = (listeners.hashCode() + hash) * 31;
        InfoTemplate d = this.template;
        // A null template adds 0 to the hash; otherwise its id is added.
        hash += d == null ? 0 : Integer.hashCode(d.id);
        return hash;
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + options + ", tags=" + tags + ", listeners=" + listeners
                + ", template=" + template + ")";
    }

    public InfoBundle(InfoOptions options, Map tags, Set listeners, InfoTemplate template) {
        // getClass() throws NullPointerException for a null options or tags; listeners and
        // template are not checked.
        options.getClass();
        tags.getClass();
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }
}
